/*
 * Runs the mod's glacial features in the world from Host.start() and checks the blocks they place.
 * Each case first sets one ground block at its own x (60100, 60200 and so on), then generates a
 * placed feature through Host.generateFeature or builds a configured feature from a
 * GlacialSpireFeatureConfig, and reads blocks back with at and count. The refusal test leaves out
 * the ground or blocks the headroom and expects false. The last test checks that
 * BiomeModifications attaches the ore and tree placed features to a glacial biome and that the ore
 * placed features resolve from data to the minecraft:ore feature.
 */
package com.valrevo.world.feature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModFeatures;

import host.Host;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2893;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class GlacialFeaturesTest {
    /**
     * One world is shared by all tests, so blocks written in one test stay for the others; that is
     * why each case works at a separate x.
     */
    private static final class_3218 W = Host.start().method_30002();

    private static void set(int x, int y, int z, class_2248 block) {
        W.method_8501(new class_2338(x, y, z), block.method_9564());
    }

    private static class_2248 at(int x, int y, int z) {
        return W.method_8320(new class_2338(x, y, z)).method_26204();
    }

    /**
     * Counts matches in a 13 by 13 square (dx and dz from -6 to 6) around (x, 0), over fromY to
     * toY inclusive. z is always centred on 0 because dz is used directly. Example: count(block,
     * 60500, 78, 78) checks 169 positions.
     */
    private static int count(class_2248 block, int x, int fromY, int toY) {
        int n = 0;
        for (int dx = -6; dx <= 6; dx++) {
            for (int dz = -6; dz <= 6; dz++) {
                for (int y = fromY; y <= toY; y++) {
                    n += at(x + dx, y, dz) == block ? 1 : 0;
                }
            }
        }
        return n;
    }

    // J41: the placed features of the data files generate the mod's four features at their origin
    @Test
    void placedFeaturesGenerateSpireLakeCrevasseAndTree() {
        set(60100, 70, 0, class_2246.field_10340);
        // The origin is at y 100, above the ground block at 70; the checks at 75 and 66 expect the
        // spire to reach down to the ground and start 4 below it (70 - 4 = 66).
        assertTrue(Host.generateFeature(ModFeatures.GLACIAL_SPIRES_PLACED, new class_2338(60100, 100, 0)));
        assertSame(class_2246.field_10384, at(60100, 75, 0), "blue ice core");
        assertSame(class_2246.field_10384, at(60100, 66, 0), "the base starts 4 under the ground");

        set(60201, 69, 0, class_2246.field_10340);
        // The solid block sits one x beside the origin and one below it, so the lake is checked to
        // keep existing terrain it touches.
        assertTrue(Host.generateFeature(ModFeatures.FROZEN_GLACIAL_LAKE_PLACED, new class_2338(60200, 70, 0)));
        assertTrue(List.of(class_2246.field_10384, class_2246.field_10225).contains(at(60200, 70, 0)));
        assertSame(class_2246.field_10340, at(60201, 69, 0), "solid terrain is kept");

        set(60300, 80, 0, class_2246.field_10340);
        assertTrue(Host.generateFeature(ModFeatures.POWDER_SNOW_CREVASSE_PLACED, new class_2338(60300, 80, 0)));
        // Walks down from the origin through the carved air; y stops on the first non-air block,
        // which must lie 3 to 11 below 80 and sit on three field_27879 blocks above one
        // field_10384.
        int y = 80;
        while (at(60300, y, 0) == class_2246.field_10124) {
            y--;
        }
        assertTrue(y <= 80 - 3 && y >= 80 - 11, "air down to " + y);
        assertEquals(List.of(class_2246.field_27879, class_2246.field_27879, class_2246.field_27879, class_2246.field_10384),
                List.of(at(60300, y, 0), at(60300, y - 1, 0), at(60300, y - 2, 0), at(60300, y - 3, 0)));

        set(60400, 70, 0, class_2246.field_10491);
        assertTrue(Host.generateFeature(ModFeatures.FROSTWOOD_TREE_PLACED, new class_2338(60400, 71, 0)));
        assertSame(class_2246.field_10225, at(60400, 70, 0), "snow under the trunk becomes packed ice");
        // top stops at the first non-log block above the trunk base at 71; a trunk of 6 to 9 logs
        // passes, and the block right above it must be the leaves.
        int top = 71;
        while (at(60400, top, 0) == ModBlocks.FROSTWOOD_LOG) {
            top++;
        }
        assertTrue(top - 71 >= 6 && top - 71 <= 9, "trunk of " + (top - 71));
        assertSame(ModBlocks.FROSTWOOD_LEAVES, at(60400, top, 0));
    }

    // J41: spire config codec reads its four fields and falls back per field; no core when switched off; a leaning spire keeps its tip
    @Test
    void spireConfigReadsItsFieldsWithDefaultsAndCoreSwitch() {
        // "tall" is not a number, so max_height falls back to its default 90 while the other
        // fields still parse; the absent third field takes 7.
        GlacialSpireFeatureConfig config = GlacialSpireFeatureConfig.CODEC.parse(JsonOps.INSTANCE,
                JsonParser.parseString("{\"min_height\": 6, \"max_height\": \"tall\", \"generate_core_blue_ice\": false}")).getOrThrow();
        // The expected record shows fallback works per field: min_height 6 and the core switch
        // false are kept from the JSON.
        assertEquals(new GlacialSpireFeatureConfig(6, 90, 7, false), config);

        set(60500, 70, 0, class_2246.field_10340);
        var spire = new class_2975<>(ModFeatures.GLACIAL_SPIRE, new GlacialSpireFeatureConfig(6, 6, 2, false));
        // With min and max height both 6 and a random seeded with 1, the spire shape is the same
        // on each run.
        assertTrue(spire.method_12862(W, null, class_5819.method_43049(1), new class_2338(60500, 90, 0)));
        assertEquals(0, count(class_2246.field_10384, 60500, 66, 76), "no blue ice");
        // On ground at 70 with height 6, no field_10225 may appear at 77 or 78 and no field_10477
        // at 78, so nothing reaches above the set height.
        assertEquals(0, count(class_2246.field_10225, 60500, 77, 78) + count(class_2246.field_10477, 60500, 78, 78), "6 high");

        set(60800, 70, 0, class_2246.field_10340);
        spire = new class_2975<>(ModFeatures.GLACIAL_SPIRE, new GlacialSpireFeatureConfig(30, 30, 2, false));
        assertTrue(spire.method_12862(W, null, class_5819.method_43049(2), new class_2338(60800, 110, 0)));
        // With height fixed at 30, some field_10225 must appear between 95 and 100 inside the 13
        // by 13 square, so a spire that leans sideways still gets its tip.
        assertTrue(count(class_2246.field_10225, 60800, 95, 100) > 0, "the leaning tip is built");
    }

    // J41: spire needs ground above the floor margin; tree needs valid ground and free headroom
    @Test
    void spireAndTreeRefuseSpotsWithoutGroundOrRoom() {
        // No ground block was set at x 60600, so the spire must refuse this spot.
        assertFalse(Host.generateFeature(ModFeatures.GLACIAL_SPIRES_PLACED, new class_2338(60600, 100, 0)));

        // Nothing is set under 60700, so the tree has no ground; at 60710 the ground exists, but
        // the block at 76 cuts into the room above the trunk base at 71.
        assertFalse(Host.generateFeature(ModFeatures.FROSTWOOD_TREE_PLACED, new class_2338(60700, 71, 0)));
        set(60710, 70, 0, class_2246.field_10491);
        set(60710, 76, 0, class_2246.field_10340);
        assertFalse(Host.generateFeature(ModFeatures.FROSTWOOD_TREE_PLACED, new class_2338(60710, 71, 0)));
        assertSame(class_2246.field_10124, at(60710, 71, 0), "nothing is placed");
    }

    // J41: BiomeModifications add the three ores and the frostwood tree to overworld biomes, resolved from data
    @Test
    void oresAndTreeAreAddedToOverworldBiomesFromTheirDataFiles() {
        // method_40264 returns an Optional entry; orElseThrow fails the test if the biome key is
        // not registered.
        var biome = W.method_30349().method_30530(class_7924.field_41236).method_40264(ModBiomes.GLACIAL_TUNDRA).orElseThrow();
        assertEquals(List.of(ModFeatures.CRYO_IRON_ORE_PLACED, ModFeatures.FROST_CRYSTAL_ORE_PLACED, ModFeatures.THERMAL_CINNABAR_ORE_PLACED),
                BiomeModifications.getFeatures(biome, class_2893.class_2895.field_13176));
        assertEquals(List.of(ModFeatures.FROSTWOOD_TREE_PLACED), BiomeModifications.getFeatures(biome, class_2893.class_2895.field_13178));

        var placed = W.method_30349().method_30530(class_7924.field_41245);
        // The last two keys are in neither biome list above; they are only checked to resolve and
        // to use the ore feature.
        for (var key : List.of(ModFeatures.CRYO_IRON_ORE_PLACED, ModFeatures.FROST_CRYSTAL_ORE_PLACED, ModFeatures.THERMAL_CINNABAR_ORE_PLACED,
                ModFeatures.PACKED_ICE_SHEET_PLACED, ModFeatures.BLUE_ICE_CANYON_VEIN_PLACED)) {
            class_6796 feature = placed.method_29107(key);
            // Each placed feature's configured feature must be keyed with the same id in the
            // configured-feature registry, and its feature must be the one the message names
            // minecraft:ore.
            assertTrue(feature.comp_334().method_40225(class_5321.method_29179(class_7924.field_41239, key.method_29177())), key.toString());
            assertSame(class_3031.field_13517, feature.comp_334().comp_349().comp_332(), "minecraft:ore " + key);
        }
    }
}
