/*
 * Exercises the mod's glacial blocks on the host's live overworld: torches and campfires burning
 * down over server ticks, going out and being relit, a sapling's planting rule and bone-meal
 * growth, leaf drip particles and a wall item's tooltip. Each test places its own blocks at
 * separate coordinates, drives time with Host.tick and acts through a joined player via the shared
 * use helper.
 */
package com.valrevo.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.block.entity.GlacialCampfireBlockEntity;
import com.valrevo.block.entity.GlacialTorchBlockEntity;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModItems;
import com.valrevo.init.ModSounds;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2555;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class GlacialBlocksTest {
    /**
     * One overworld shared by every test; each test works at its own x/z (x 30000 and up, z 0, 10,
     * 20, 30) so their blocks stay apart.
     */
    private static final class_3218 WORLD = Host.server().method_30002();

    /**
     * Puts the stack in the main hand and uses it on the block's top face at its centre, as a
     * right-click would.
     */
    private static void use(class_3222 player, class_1799 stack, class_2338 pos) {
        player.method_6122(class_1268.field_5808, stack);
        Host.useBlock(player, class_1268.field_5808, new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), class_2350.field_11036, pos, false));
    }

    // J19: a glacial wall torch burns 20 a second (100 in rain under open sky) into a burnt one with the fizzle, relit by flint and steel
    @Test
    void glacialTorchBurnsDownAndIsRelit() {
        class_2338 pos = new class_2338(30000, 100, 0);
        class_2338 roofed = new class_2338(30002, 100, 0);
        // Stone above the second spot makes it roofed, so only the first spot is under open sky.
        WORLD.method_8652(roofed.method_10084(), class_2246.field_10340.method_9564(), 3);
        WORLD.method_8652(pos, ModBlocks.GLACIAL_WALL_TORCH.method_9564().method_11657(class_2555.field_11731, class_2350.field_11034), 3);
        WORLD.method_8652(roofed, ModBlocks.GLACIAL_TORCH.method_9564(), 3);
        GlacialTorchBlockEntity open = (GlacialTorchBlockEntity) WORLD.method_8321(pos);
        GlacialTorchBlockEntity underRoof = (GlacialTorchBlockEntity) WORLD.method_8321(roofed);
        Host.tick(20);
        // One second (20 ticks) costs 20 of the 12000 burn ticks; the test expects no rain at this
        // point.
        assertEquals(12000 - 20, open.getRemainingBurnTicks());
        boolean raining = WORLD.method_8419();
        // Rain is forced for the next 20 ticks and the earlier raining flag restored in finally,
        // so a failing tick does not leave later tests in rain.
        WORLD.method_27910(0, 6000, true, false);
        try {
            Host.tick(20);
        } finally {
            WORLD.method_27910(6000, 0, raining, false);
        }
        // In rain the open torch loses 100 in that second, 20 + 100 = 120 in total, while the
        // roofed one keeps the dry rate, 20 + 20 = 40.
        assertEquals(12000 - 120, open.getRemainingBurnTicks());
        assertEquals(12000 - 40, underRoof.getRemainingBurnTicks());

        // With 20 ticks left, one more second runs it out, turning it into the burnt wall torch
        // with the same facing.
        open.setRemainingBurnTicks(20);
        Host.tick(20);
        assertSame(ModBlocks.BURNT_WALL_TORCH, WORLD.method_8320(pos).method_26204());
        assertEquals(class_2350.field_11034, WORLD.method_8320(pos).method_11654(class_2555.field_11731));
        // The fizzle must play at this torch's centre x, 30000 + 0.5, tying the sound to this
        // block.
        assertTrue(WORLD.playedSounds().stream().anyMatch(s -> s.sound() == ModSounds.TORCH_FIZZLE && s.x() == 30000.5));

        class_3222 player = Host.join("TorchLighter");
        class_1799 flint = new class_1799(class_1802.field_8884);
        use(player, flint, pos);
        assertSame(ModBlocks.GLACIAL_WALL_TORCH, WORLD.method_8320(pos).method_26204());
        assertEquals(class_2350.field_11034, WORLD.method_8320(pos).method_11654(class_2555.field_11731));
        // Relighting restores the full 12000 burn ticks and costs the flint and steel one point of
        // damage.
        assertEquals(12000, ((GlacialTorchBlockEntity) WORLD.method_8321(pos)).getRemainingBurnTicks());
        assertEquals(1, flint.method_7919());

        class_2338 unlit = new class_2338(30004, 100, 0);
        WORLD.method_8652(unlit, ModBlocks.UNLIT_TORCH.method_9564(), 3);
        class_1799 charge = new class_1799(class_1802.field_8814, 2);
        use(player, charge, unlit);
        assertSame(ModBlocks.GLACIAL_TORCH, WORLD.method_8320(unlit).method_26204());
        // Lighting the unlit torch uses one item of the two-item stack, leaving 1.
        assertEquals(1, charge.method_7947());
    }

    // J20: a lit glacial campfire burns down only under open sky, goes out at zero, and is relit
    @Test
    void glacialCampfireBurnsOutdoorsAndIsRelit() {
        class_2338 pos = new class_2338(30000, 100, 10);
        class_2338 roofed = new class_2338(30002, 100, 10);
        WORLD.method_8652(roofed.method_10084(), class_2246.field_10340.method_9564(), 3);
        WORLD.method_8652(pos, ModBlocks.GLACIAL_CAMPFIRE.method_9564(), 3);
        WORLD.method_8652(roofed, ModBlocks.GLACIAL_CAMPFIRE.method_9564(), 3);
        GlacialCampfireBlockEntity open = (GlacialCampfireBlockEntity) WORLD.method_8321(pos);
        GlacialCampfireBlockEntity underRoof = (GlacialCampfireBlockEntity) WORLD.method_8321(roofed);
        Host.tick(20);
        // The weather is read, not set, so the expected loss follows it: 20 when dry, 100 when
        // raining.
        assertEquals(12000 - (WORLD.method_8419() ? 100 : 20), open.getRemainingBurnTicks());
        // Unlike the torch, the roofed campfire does not burn down at all.
        assertEquals(12000, underRoof.getRemainingBurnTicks());

        open.setRemainingBurnTicks(20);
        Host.tick(20);
        // At zero the campfire block stays and only its lit property turns false.
        assertFalse(WORLD.method_8320(pos).method_11654(class_3922.field_17352));

        class_3222 player = Host.join("CampfireLighter");
        class_1799 flint = new class_1799(class_1802.field_8884);
        use(player, flint, pos);
        assertTrue(WORLD.method_8320(pos).method_11654(class_3922.field_17352));
        assertEquals(12000, ((GlacialCampfireBlockEntity) WORLD.method_8321(pos)).getRemainingBurnTicks());
        assertEquals(1, flint.method_7919());
    }

    // J21: a frostwood sapling is planted on snow (not on stone) and bone meal grows the frostwood_tree feature
    @Test
    void frostwoodSaplingGrowsItsTreeOnSnow() {
        class_2338 snow = new class_2338(30000, 100, 20);
        class_2338 stone = new class_2338(30010, 100, 20);
        WORLD.method_8652(snow, class_2246.field_10491.method_9564(), 3);
        WORLD.method_8652(stone, class_2246.field_10340.method_9564(), 3);
        class_3222 player = Host.join("Forester");
        use(player, new class_1799(ModItems.FROSTWOOD_SAPLING), stone);
        // Using the sapling on stone places nothing, so the block above stays air.
        assertTrue(WORLD.method_8320(stone.method_10084()).method_26215());
        use(player, new class_1799(ModItems.FROSTWOOD_SAPLING), snow);
        class_2338 sapling = snow.method_10084();
        assertSame(ModBlocks.FROSTWOOD_SAPLING, WORLD.method_8320(sapling).method_26204());

        class_1799 boneMeal = new class_1799(class_1802.field_8324, 64);
        // Bone meal is applied until the sapling is gone or all 64 are spent, since one
        // application need not grow it.
        while (!boneMeal.method_7960() && WORLD.method_8320(sapling).method_27852(ModBlocks.FROSTWOOD_SAPLING)) {
            use(player, boneMeal, sapling);
        }
        assertSame(ModBlocks.FROSTWOOD_LOG, WORLD.method_8320(sapling).method_26204());
        // Growth also replaces the snow under the trunk.
        assertSame(class_2246.field_10225, WORLD.method_8320(snow).method_26204());
    }

    // J21: frostwood leaves drip only over a block without a full top face; the insulated wall shows its tooltip
    @Test
    void frostwoodLeavesDripAndInsulatedWallTooltip() {
        class_2338 open = new class_2338(30000, 120, 30);
        class_2338 covered = new class_2338(30002, 120, 30);
        // Stone under the second leaves gives them a full top face below, where drips must not
        // appear.
        WORLD.method_8652(covered.method_10074(), class_2246.field_10340.method_9564(), 3);
        // A fixed seed makes the 200 display ticks roll the same way on every run.
        class_5819 random = class_5819.method_43049(7L);
        for (class_2338 pos : new class_2338[]{open, covered}) {
            WORLD.method_8652(pos, ModBlocks.FROSTWOOD_LEAVES.method_9564(), 3);
            int before = WORLD.addedParticles().size();
            for (int i = 0; i < 200; i++) {
                ModBlocks.FROSTWOOD_LEAVES.method_9496(WORLD.method_8320(pos), WORLD, pos, random);
            }
            int dripped = (int) WORLD.addedParticles().subList(before, WORLD.addedParticles().size()).stream()
                    .filter(p -> p.y() == pos.method_10264() - 0.05).count();
            // Drips are expected for the open leaves and none for the covered ones.
            assertEquals(pos == open, dripped > 0);
        }

        var tooltip = new class_1799(ModItems.INSULATED_WOODEN_WALL).method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070);
        // Built with no player, the tooltip must have four lines; index 1 is the first line after
        // the item's name.
        assertEquals(4, tooltip.size());
        assertEquals("Keeps blizzard wind out and heat in.", tooltip.get(1).getString());
    }
}
