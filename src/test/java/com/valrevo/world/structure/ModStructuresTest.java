/*
 * Generates three structures in one shared world and checks the placed blocks one by one, then
 * checks that each structure can be found again by position and by tag search. Each test first
 * prepares terrain in its own chunk column (3750, 3751 or 3752, so x from 60000, 60016 or 60032).
 * It then calls Host.generateStructure for that chunk and reads the blocks back through W. W is
 * static and lasts across tests, so keeping the chunks apart stops one test's blocks from landing
 * in another's. Loot checks need both a chest naming the expected table and that table's JSON on
 * the classpath.
 */
package com.valrevo.world.structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.item.RadarItem;

import host.Host;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2399;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3449;
import net.minecraft.class_3922;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class ModStructuresTest {
    /**
     * A single world for the whole class, built once when the class loads from Host.start(). Every
     * helper below reads it or writes to it.
     */
    private static final class_3218 W = Host.start().method_30002();

    /**
     * Fills two layers, y 68 and 69, over all 16×16 columns of the chunk at z 0 to 15. For chunk
     * 3750 that covers x 60000 to 60015.
     */
    private static void ground(int chunkX) {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                W.method_8501(new class_2338(chunkX * 16 + x, 68, z), class_2246.field_10340.method_9564());
                W.method_8501(new class_2338(chunkX * 16 + x, 69, z), class_2246.field_10340.method_9564());
            }
        }
    }

    private static class_2680 at(int x, int y, int z) {
        return W.method_8320(new class_2338(x, y, z));
    }

    /**
     * Casts whatever is stored at the position to the chest type. Anything else there fails with a
     * ClassCastException, and null fails with a NullPointerException, before the equality check
     * runs.
     */
    private static void assertLootChest(class_5321<class_52> table, int x, int y, int z) {
        class_2595 chest = (class_2595) W.method_8321(new class_2338(x, y, z));
        assertEquals(table, chest.method_54869(), "chest at " + x + " " + y + " " + z);
        assertLootFile(table);
    }

    private static void assertLootFile(class_5321<class_52> table) {
        // Joins two strings taken from the key into data/<first>/loot_table/<second>.json. The
        // class loader must then find that resource, so the table has to be present as a JSON file
        // on the test classpath.
        String file = "data/" + table.method_29177().method_12836() + "/loot_table/" + table.method_29177().method_12832() + ".json";
        assertNotNull(ModStructuresTest.class.getClassLoader().getResource(file), file);
    }

    private static class_6862<class_3195> tag(String path) {
        // Every tag looked up in these tests sits under the ice_age_survival namespace, and path
        // is the part after it.
        return class_6862.method_40092(class_7924.field_41246, class_2960.method_60655("ice_age_survival", path));
    }

    // J42: the igloo settlement is placed at its chunk's corner on the ground, with campfire and loot chest
    @Test
    void iglooSettlementIsBuiltAtTheChunkCornerOnTheGround() {
        // Terrain has to exist before generation, because the box bottom is expected at 69, the
        // top layer that ground() wrote.
        ground(3750);
        class_3449 start = Host.generateStructure(ModStructures.IGLOO_SETTLEMENT, new class_1923(3750, 0));
        assertEquals(new class_1923(3750, 0), start.method_34000());
        assertEquals(69, start.method_14969().method_35416(), "box leveled to the ground");
        assertTrue(at(60007, 70, 7).method_27852(class_2246.field_17350));
        assertEquals(true, at(60007, 70, 7).method_11654(class_3922.field_17352));
        assertSame(class_2246.field_9975, at(60007, 69, 7).method_26204(), "inner floor");
        assertSame(class_2246.field_10491, at(60010, 73, 7).method_26204(), "dome shell");
        assertSame(class_2246.field_10124, at(60007, 74, 7).method_26204(), "chimney hole in the dome top");
        assertSame(class_2246.field_10124, at(60007, 71, 14).method_26204(), "tunnel opening");
        assertLootChest(IglooSettlementGenerator.LOOT_TABLE, 60009, 70, 6);
        assertLootFile(StarterTentSpawner.LOOT_TABLE_FROSTBOUND);
        // A lookup by a point inside the igloo under the igloo_settlement tag must return the same
        // start object that generation returned.
        assertSame(start, W.method_27056().method_57560(new class_2338(60007, 70, 7), tag("igloo_settlement")));
        // A search from 100 blocks east (x 60100) must report the chunk corner 60000, 0, 0, with y
        // 0 rather than the surface height.
        assertEquals(new class_2338(60000, 0, 0), W.method_8487(tag("igloo_settlement"), new class_2338(60100, 70, 0), 16, false));
    }

    // J42: the weather outpost: door, ladder shaft to the bunker, surface and bunker loot chests
    @Test
    void weatherOutpostHasDoorLadderShaftAndTwoLootChests() {
        ground(3751);
        Host.generateStructure(ModStructures.WEATHER_OUTPOST, new class_1923(3751, 0));
        // Chunk 3751 starts at x 60016. bx and bz put the reference point four blocks into the
        // chunk on both axes, so the door is checked at 60024, 70, 10.
        int bx = 60016 + 4, bz = 4;
        class_2680 door = at(bx + 4, 70, bz + 6);
        assertSame(class_2246.field_9973, door.method_26204());
        assertEquals(class_2756.field_12607, door.method_11654(class_2323.field_10946));
        assertEquals(class_2350.field_11035, door.method_11654(class_2323.field_10938));
        // The block above the door at y 71 must hold the other value of the same property.
        assertEquals(class_2756.field_12609, at(bx + 4, 71, bz + 6).method_11654(class_2323.field_10946));
        assertSame(class_2246.field_10453, at(bx + 6, 69, bz + 5).method_26204());
        // Eight ladder blocks, y 61 to 68, run straight down below the block checked at y 69 in
        // the same column.
        for (int y = 61; y <= 68; y++) {
            assertEquals(class_2350.field_11043, at(bx + 6, y, bz + 5).method_11654(class_2399.field_11253), "ladder at " + y);
        }
        assertLootChest(WeatherOutpostGenerator.OUTPOST_LOOT, bx + 1, 70, bz + 5);
        // The bunker chest at y 59 lies below the lowest ladder at 61.
        assertLootChest(WeatherOutpostGenerator.BUNKER_LOOT, bx + 5, 59, bz + 4);
        assertEquals(new class_2338(60016, 0, 0), W.method_8487(tag("weather_outpost"), new class_2338(60016, 70, 0), 1, false));
        // The radar's target tag must also find the outpost with 0 as the search argument,
        // starting four blocks into the same chunk.
        assertEquals(new class_2338(60016, 0, 0), W.method_8487(RadarItem.RADAR_TARGETS, new class_2338(60020, 70, 0), 0, false));
    }

    // J42: the reactor spans chunks under its box, each placing its part at one depth: hatch, shaft ladders, doors, chests
    @Test
    void subterraneanReactorIsPlacedChunkByChunkWithItsLootChests() {
        // Unlike the other tests, only one block is placed here, in the chunk corner's column at y
        // 69.
        W.method_8501(new class_2338(60032, 69, 0), class_2246.field_10340.method_9564());
        class_3449 start = Host.generateStructure(ModStructures.SUBTERRANEAN_REACTOR, new class_1923(3752, 0));
        // The message puts the surface 44 above the box bottom: 26 + 44 = 70, one above the single
        // block at y 69.
        assertEquals(26, start.method_14969().method_35416(), "box bottom 44 under the surface");
        class_2680 entrance = at(60032, 70, -2);
        assertEquals(class_2756.field_12607, entrance.method_11654(class_2323.field_10946));
        assertEquals(class_2350.field_11043, entrance.method_11654(class_2323.field_10938));
        assertSame(class_2246.field_10453, at(60032, 69, 2).method_26204(), "hatch in the floor over the ladder");
        // Samples the shaft at the top, middle and bottom (68, 50, 33) instead of at every level.
        for (int y : new int[]{68, 50, 33}) {
            assertEquals(class_2350.field_11035, at(60032, y, 2).method_11654(class_2399.field_11253), "shaft ladder at " + y);
        }
        // Two air blocks at both z 7 and z 8, for y 34 and 35, form the opening from the shaft
        // into the bunker.
        for (int y = 34; y <= 35; y++) {
            assertTrue(at(60031, y, 7).method_26215() && at(60031, y, 8).method_26215(), "shaft opens into the bunker at " + y);
        }
        assertSame(class_2246.field_9973, at(60031, 30, 57).method_26204(), "vault door");
        assertTrue(at(60031, 30, 56).method_26215() && at(60031, 31, 56).method_26215(), "chamber side of the vault door");
        assertLootChest(SubterraneanReactorGenerator.SECURITY_LOCKER_LOOT, 60027, 34, 15);
        // The two vault chests share one table and sit at x 60029 and 60033, two blocks either
        // side of the vault door at x 60031.
        assertLootChest(SubterraneanReactorGenerator.REACTOR_VAULT_LOOT, 60029, 30, 64);
        assertLootChest(SubterraneanReactorGenerator.REACTOR_VAULT_LOOT, 60033, 30, 64);
        // The tag lookup is checked at a vault chest deep below ground, not near the surface.
        assertSame(start, W.method_27056().method_57560(new class_2338(60033, 30, 64), tag("reactor_detectable")));
        assertEquals(new class_2338(60032, 0, 0), W.method_8487(tag("reactor_detectable"), new class_2338(60032, 70, 0), 0, false));
    }
}
