/*
 * Checks the heat stone, the wooden splint and wooden kindling through item use against a live
 * host world. useOn puts the given stack in hand and clicks the centre of a block's top face.
 * Tests then read the stack's wear and count, the player's effects and health, block states, the
 * campfire block entity, and the newest chat message.
 */
package com.valrevo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.block.entity.GlacialCampfireBlockEntity;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModItems;
import com.valrevo.network.TemperaturePayloads.TemperatureSyncS2CPayload;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2555;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_8710;

import org.junit.jupiter.api.Test;

class SurvivalItemsTest {
    private static final class_3218 WORLD = Host.server().method_30002();

    private static String lastMessage(class_1657 player) {
        return player.sentMessages().get(player.sentMessages().size() - 1).message().getString();
    }

    private static void useOn(class_3222 player, class_1799 stack, class_2338 pos) {
        player.method_6122(class_1268.field_5808, stack);
        // The hit point is the block's centre (x+0.5, y+0.5, z+0.5) with the upward face.
        Host.useBlock(player, class_1268.field_5808, new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), class_2350.field_11036, pos, false));
    }

    // J26: the heat stone toggles on use, burns a point a second while active, warms its holder and burns out
    @Test
    void heatStoneBurnsDownWhileActive() {
        class_3222 player = Host.join("StoneHolder");
        class_1799 stone = new class_1799(ModItems.HEAT_STONE);
        player.method_6122(class_1268.field_5808, stone);
        Host.useItem(player, class_1268.field_5808);
        assertTrue(HeatStoneItem.isStackActive(stone));
        assertEquals("Heat stone activated.", lastMessage(player));
        // Twenty ticks of active burning cost one point of wear.
        Host.tick(20);
        assertEquals(1, stone.method_7919());
        // reduce keeps the last temperature sync payload sent to the player, so the check reads
        // the newest state and not an older one.
        class_8710 sync = Host.sentPayloads(player).stream().filter(p -> p instanceof TemperatureSyncS2CPayload)
                .reduce((first, second) -> second).orElseThrow();
        assertTrue(((TemperatureSyncS2CPayload) sync).hasHeatStoneActive());

        // Wear is set to one below the maximum, so one more 20-tick period uses the stone up and
        // empties the stack.
        stone.method_7974(stone.method_7936() - 1);
        Host.tick(20);
        assertTrue(stone.method_7960());
        assertEquals("Your heat stone has burned out.", lastMessage(player));

        class_1799 idle = new class_1799(ModItems.HEAT_STONE);
        player.method_6122(class_1268.field_5808, idle);
        Host.useItem(player, class_1268.field_5808);
        // A second use toggles the stone off again, so the 20 ticks that follow leave it inactive
        // and unworn.
        Host.useItem(player, class_1268.field_5808);
        Host.tick(20);
        assertFalse(HeatStoneItem.isStackActive(idle));
        assertEquals(0, idle.method_7919());
    }

    // J27: the splint cures Slowness and Weakness, heals 4, gives Speed and is used up
    @Test
    void splintCuresAFracture() {
        class_3222 player = Host.join("Patient");
        // Health starts at 10 so the heal of 4 shows as exactly 14.
        player.method_6033(10.0f);
        player.method_6092(new class_1293(class_1294.field_5909, 600, 1));
        player.method_6092(new class_1293(class_1294.field_5911, 600, 0));
        class_1799 splints = new class_1799(ModItems.WOODEN_SPLINT, 2);
        player.method_6122(class_1268.field_5808, splints);
        Host.useItem(player, class_1268.field_5808);
        assertFalse(player.method_6059(class_1294.field_5909));
        assertFalse(player.method_6059(class_1294.field_5911));
        assertTrue(player.method_6059(class_1294.field_5904));
        assertEquals(14.0f, player.method_6032());
        // One of the two splints is used up.
        assertEquals(1, splints.method_7947());
        assertEquals("Fracture splinted. You can move freely again.", lastMessage(player));
        Host.useItem(player, class_1268.field_5808);
        // Used again with neither effect present, the splint still works and replies with the
        // shorter "Splint applied." message.
        assertEquals("Splint applied.", lastMessage(player));
    }

    // J27: kindling relights a burnt-out glacial campfire with a fresh burn time and turns a burnt wall torch into a lit torch on the same wall
    @Test
    void kindlingLightsCampfiresAndTorches() {
        class_3222 player = Host.join("Kindler");
        class_2338 fire = new class_2338(30300, 100, 0);
        class_2338 torch = new class_2338(30302, 100, 0);
        WORLD.method_8652(fire, ModBlocks.GLACIAL_CAMPFIRE.method_9564().method_11657(class_3922.field_17352, false), 3);
        WORLD.method_8652(torch, ModBlocks.BURNT_WALL_TORCH.method_9564().method_11657(class_2555.field_11731, class_2350.field_11043), 3);
        GlacialCampfireBlockEntity campfire = (GlacialCampfireBlockEntity) WORLD.method_8321(fire);
        // Setting a negative burn time leaves this campfire burnt out before the kindling is used.
        campfire.setRemainingBurnTicks(-5);
        class_1799 kindling = new class_1799(ModItems.WOODEN_KINDLING, 3);
        useOn(player, kindling, fire);
        assertEquals("Campfire lit.", lastMessage(player));
        Host.tick(25);
        assertTrue(WORLD.method_8320(fire).method_11654(class_3922.field_17352));
        // Above 11900 after 25 ticks shows the relit fire got a fresh burn time rather than
        // keeping the -5.
        assertTrue(campfire.getRemainingBurnTicks() > 11900);
        useOn(player, kindling, torch);
        assertSame(class_2246.field_10099, WORLD.method_8320(torch).method_26204());
        // The lit torch keeps the facing of the burnt wall torch it replaced.
        assertEquals(class_2350.field_11043, WORLD.method_8320(torch).method_11654(class_2555.field_11731));
        useOn(player, kindling, fire);
        // Three kindling minus one for the campfire and one for the torch leaves one, so the third
        // use on the already lit campfire consumed none.
        assertEquals(1, kindling.method_7947());
    }
}
