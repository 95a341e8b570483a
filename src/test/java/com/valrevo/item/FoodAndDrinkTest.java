/*
 * Exercises the food, drink and thermos items against a live host world. Each test joins a fresh
 * player and drives item use through the consume and useOn helpers. It then checks what is left in
 * hand, status effects, temperature, thirst and the newest chat message. All tests share the one
 * world held in WORLD and place their blocks at separate x coordinates, so blocks set by one test
 * do not land in another's area.
 */
package com.valrevo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModItems;
import com.valrevo.init.ModStatusEffects;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.thirst.PlayerThirstManager;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_5556;

import org.junit.jupiter.api.Test;

class FoodAndDrinkTest {
    private static final class_3218 WORLD = Host.server().method_30002();

    /**
     * Reads the newest entry in the player's recorded messages; with no messages recorded the
     * index is -1 and the call throws, so use it only after an action that sends one.
     */
    private static String lastMessage(class_1657 player) {
        return player.sentMessages().get(player.sentMessages().size() - 1).message().getString();
    }

    /**
     * The tick count comes from the stack's own use duration for this player, so each item
     * finishes eating or drinking before the hand is read back without a per-item constant. The
     * returned value is whatever sits in hand afterwards, such as the bowl after stew or the fish
     * left from a stack.
     */
    private static class_1799 consume(class_3222 player, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        Host.useItem(player, class_1268.field_5808);
        Host.tick(stack.method_7935(player));
        return player.method_6047();
    }

    /**
     * Aims at the centre of the block's top face with the upward face, e.g. a block at (30202,
     * 100, 0) is clicked at (30202.5, 101, 0.5).
     */
    private static class_1269 useOn(class_3222 player, class_2338 pos) {
        return Host.useBlock(player, class_1268.field_5808, new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), class_2350.field_11036, pos, false));
    }

    // J24: polar stew warms (+35, Warmth), adds 6 thirst, leaves a bowl and says so
    @Test
    void polarStewWarmsAndLeavesABowl() {
        class_3222 player = Host.join("StewEater");
        // Starting at 40 degrees and thirst 5 puts both just below the checks once the stew is
        // eaten: 40 + 35 = 75 clears the > 70 check and 5 + 6 = 11 clears the > 10 check.
        PlayerTemperatureManager.setTemperature(player, 40.0f);
        PlayerThirstManager.setThirst(player, 5.0f);
        class_1799 left = consume(player, new class_1799(ModItems.POLAR_STEW));
        assertSame(class_1802.field_8428, left.method_7909());
        assertTrue(player.method_6059(ModStatusEffects.WARMTH));
        assertTrue(PlayerTemperatureManager.getPlayerTemperature(player.method_5667()) > 70.0f);
        assertTrue(PlayerThirstManager.getThirst(player.method_5667()) > 10.0f);
        assertEquals("The hot stew warms you to the core.", lastMessage(player));

        // A stack of two fish drops to one after one consume, which shows each use eats a single
        // item.
        class_1799 fish = consume(player, new class_1799(ModItems.DRIED_ICE_FISH, 2));
        assertEquals(1, fish.method_7947());
        assertTrue(player.method_6059(class_1294.field_5907));
    }

    // J25: an empty thermos fills at water, boils at a lit campfire, and is drunk hot in three sips
    @Test
    void thermosFillsBoilsAndEmptiesAfterThreeSips() {
        class_3222 player = Host.join("ThermosUser");
        class_2338 water = new class_2338(30200, 100, 0);
        WORLD.method_8652(water, class_2246.field_10382.method_9564(), 3);
        // Places the player directly above the water block just set, with the last angle at 90, so
        // using the empty thermos reaches that water.
        player.method_5808(30200.5, 101, 0.5, 0, 90);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.EMPTY_THERMOS));
        Host.useItem(player, class_1268.field_5808);
        assertSame(ModItems.COLD_WATER_THERMOS, player.method_6047().method_7909());

        class_2338 fire = new class_2338(30202, 100, 0);
        WORLD.method_8652(fire, ModBlocks.GLACIAL_CAMPFIRE.method_9564(), 3);
        // Clicking the glacial campfire with the cold-water thermos in hand swaps it for the
        // hot-water thermos in place.
        useOn(player, fire);
        assertSame(ModItems.HOT_WATER_THERMOS, player.method_6047().method_7909());

        PlayerTemperatureManager.setTemperature(player, 40.0f);
        // Each of the first two sips leaves the thermos in hand with a wear count equal to the sip
        // number (1, then 2); the third consume below returns an empty thermos.
        for (int sip = 1; sip <= 2; sip++) {
            assertEquals(sip, consume(player, player.method_6047()).method_7919());
        }
        assertTrue(PlayerTemperatureManager.getPlayerTemperature(player.method_5667()) > 70.0f);
        assertSame(ModItems.EMPTY_THERMOS, consume(player, player.method_6047()).method_7909());
        assertEquals("The hot water warms you from the inside.", lastMessage(player));
    }

    // J25: a water cauldron gives up a level to fill; an empty thermos only warns at a fire; cold water cools
    @Test
    void thermosAtCauldronAndColdWaterRules() {
        class_3222 player = Host.join("CauldronUser");
        class_2338 cauldron = new class_2338(30210, 100, 0);
        // A water cauldron at level 3 is used so the loss of exactly one level is visible as 3 to
        // 2.
        WORLD.method_8652(cauldron, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, 3), 3);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.THERMOS));
        useOn(player, cauldron);
        assertEquals(2, WORLD.method_8320(cauldron).method_11654(class_5556.field_27206));
        assertSame(ModItems.COLD_WATER_THERMOS, player.method_6047().method_7909());

        class_2338 fire = new class_2338(30212, 100, 0);
        WORLD.method_8652(fire, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true), 3);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.THERMOS));
        // A plain THERMOS, not an empty one, clicked on this lit fire yields result field_21466
        // and stays the same item.
        assertEquals(class_1269.field_21466, useOn(player, fire));
        assertSame(ModItems.THERMOS, player.method_6047().method_7909());

        PlayerTemperatureManager.setTemperature(player, 60.0f);
        PlayerThirstManager.setThirst(player, 5.0f);
        // From 60 degrees the cold water must bring temperature below 51 while raising thirst from
        // 5 past 10 and wearing the thermos by one.
        class_1799 cold = consume(player, new class_1799(ModItems.COLD_WATER_THERMOS));
        assertEquals(1, cold.method_7919());
        assertTrue(PlayerTemperatureManager.getPlayerTemperature(player.method_5667()) < 51.0f);
        assertTrue(PlayerThirstManager.getThirst(player.method_5667()) > 10.0f);
        // Confirms the drink finished inside consume's tick count, so the player is no longer in
        // the middle of using an item.
        assertFalse(player.method_6115());
    }
}
