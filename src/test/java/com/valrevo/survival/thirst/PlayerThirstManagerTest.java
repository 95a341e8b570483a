/*
 * Exercises the thirst system: the drain each second and its dehydration penalties, drinking by
 * sneak-using water sources, finishing drink items, melting snow at a lit campfire into
 * containers, and the client thirst bar. Helpers reset thirst to a known value and tick once, read
 * the last sync payload or chat message, and use a block by placing it and aiming at its top. Each
 * test uses its own player and position.
 */
package com.valrevo.survival.thirst;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.client.render.ThirstHudRenderer;
import com.valrevo.init.ModItems;
import com.valrevo.network.ThirstPayloads.ThirstSyncS2CPayload;
import com.valrevo.survival.temperature.PlayerTemperatureManager;

import java.util.List;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3922;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

class PlayerThirstManagerTest {
    private final class_3218 world = Host.server().method_30002();

    private static float thirst(class_3222 p) {
        return PlayerThirstManager.getThirst(p.method_5667());
    }

    private static ThirstSyncS2CPayload lastSync(class_3222 p) {
        // Keeps only the last thirst sync sent to p, or null when none was sent, so a check on it
        // throws if no sync happened.
        return Host.sentPayloads(p).stream().filter(ThirstSyncS2CPayload.class::isInstance).map(ThirstSyncS2CPayload.class::cast).reduce((a, b) -> b).orElse(null);
    }

    private static float drainOf(class_3222 p) {
        // One 20-tick update from 10 gives the drain for one second; starting mid-range keeps it
        // away from 0.
        PlayerThirstManager.setThirst(p, 10f);
        Host.tick(20);
        return 10f - thirst(p);
    }

    private static class_2561 lastMessage(class_3222 p) {
        List<class_1657.SentMessage> messages = p.sentMessages();
        // Throws when p has received no messages.
        return messages.get(messages.size() - 1).message();
    }

    private static class_2561 key(String path) {
        return class_2561.method_43471("message.ice_age_survival." + path);
    }

    /**
     * Scans every inventory slot for a stack of the item; the melting checks use it because the
     * product can land in any slot.
     */
    private static boolean has(class_3222 p, class_1792 item) {
        for (int i = 0; i < p.method_31548().method_5439(); i++) {
            if (p.method_31548().method_5438(i).method_31574(item)) {
                return true;
            }
        }
        return false;
    }

    private class_1269 useOn(class_3222 p, class_2338 pos, class_2680 state) {
        world.method_8501(pos, state);
        // The hit is aimed at the middle of the block's top face, one above its y.
        return Host.useBlock(p, class_1268.field_5808, new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), class_2350.field_11036, pos, false));
    }

    // J7: thirst drains per second, faster sprinting or sneaking; at 0 Slowness, Weakness, damage and the warning
    @Test
    void thirstDrainsAndDehydrates() {
        class_3222 p = Host.join("I5Thirsty");
        p.method_5808(15400.5, 100, 15400.5, 0, 0);
        // Standing still drains 0.012 a second; sprinting adds 0.025 to make 0.037, and sneaking
        // adds 0.005 to make 0.017.
        assertEquals(0.012f, drainOf(p), 1e-5);
        // Four more seconds of drain go out in a sync below the 10 just set.
        Host.tick(80);
        assertTrue(lastSync(p).thirst() < 10f);
        p.method_5728(true);
        assertEquals(0.037f, drainOf(p), 1e-5);
        p.method_5728(false);
        p.method_5660(true);
        assertEquals(0.017f, drainOf(p), 1e-5);
        p.method_5660(false);

        PlayerThirstManager.setThirst(p, 0f);
        float health = p.method_6032();
        Host.tick(60);
        assertTrue(p.method_6059(class_1294.field_5909) && p.method_6059(class_1294.field_5911));
        assertEquals(health - 1f, p.method_6032(), 1e-5);
        assertEquals(key("thirst.dehydration_warning"), lastMessage(p));
        // Five seconds later the sync still carries 0 and 20, so thirst does not climb back on its
        // own.
        Host.tick(100);
        assertEquals(new ThirstSyncS2CPayload(0f, 20f), lastSync(p));
        PlayerThirstManager.setThirst(p, 20f);
    }

    // J8: sneak-use with an empty hand on water, a water cauldron or ice drinks; full thirst refuses
    @Test
    void sneakDrinkingFromWaterCauldronAndIce() {
        class_3222 p = Host.join("I5Drinker");
        p.method_5808(15440.5, 100, 15440.5, 0, 0);
        p.method_5660(true);
        class_2338 pos = new class_2338(15441, 99, 15440);
        // At 20 the use is refused with the not-thirsty message, so 20 acts as full here.
        PlayerThirstManager.setThirst(p, 20f);
        assertEquals(class_1269.field_21466, useOn(p, pos, class_2246.field_10382.method_9564()));
        assertEquals(key("thirst.not_thirsty"), lastMessage(p));
        // Water, a water cauldron and ice each give the same drink: thirst 10 → 14 and temperature
        // 50 → 48.5, so the glacial water costs 1.5 warmth.
        for (class_2680 source : List.of(class_2246.field_10382.method_9564(), class_2246.field_27097.method_9564(), class_2246.field_10295.method_9564())) {
            PlayerThirstManager.setThirst(p, 10f);
            PlayerTemperatureManager.setTemperature(p, 50f);
            assertEquals(class_1269.field_5812, useOn(p, pos, source));
            assertEquals(14f, thirst(p));
            assertEquals(48.5f, PlayerTemperatureManager.getPlayerTemperature(p.method_5667()));
            assertEquals(key("thirst.drink_glacial"), lastMessage(p));
        }
        // A block that is not a water source, or water used without sneaking, passes the use
        // through and leaves thirst at 14.
        assertEquals(class_1269.field_5811, useOn(p, pos, class_2246.field_10340.method_9564()));
        p.method_5660(false);
        assertEquals(class_1269.field_5811, useOn(p, pos, class_2246.field_10382.method_9564()));
        assertEquals(14f, thirst(p));
    }

    // J8: finishing a water bottle, milk or honey (consumeItem) adds thirst and warmth
    @Test
    void drinkingItems() {
        class_3222 p = Host.join("I5Sipper");
        p.method_5808(15480.5, 100, 15480.5, 0, 0);
        // Each row holds the held stack, the expected thirst gain, the expected temperature gain
        // and the message key.
        Object[][] drinks = {
            {class_1844.method_57400(class_1802.field_8574, class_1847.field_8991), 8f, 8f, "drink.warm_water"},
            {new class_1799(class_1802.field_8103), 10f, 5f, "drink.milk"},
            {new class_1799(class_1802.field_20417), 6f, 10f, "drink.honey"},
        };
        for (Object[] drink : drinks) {
            PlayerThirstManager.setThirst(p, 5f);
            PlayerTemperatureManager.setTemperature(p, 50f);
            p.method_6122(class_1268.field_5808, (class_1799) drink[0]);
            Host.useItem(p, class_1268.field_5808);
            // The item gets 40 ticks to be finished; the 0.04 tolerance covers about two seconds
            // of 0.012 drain, and 0.9 covers temperature updates in the same time.
            Host.tick(40);
            assertEquals(5f + (float) drink[1], thirst(p), 0.04f);
            assertEquals(50f + (float) drink[2], PlayerTemperatureManager.getPlayerTemperature(p.method_5667()), 0.9f);
            assertTrue(p.sentMessages().stream().anyMatch(m -> m.message().equals(key((String) drink[3]))));
        }
    }

    // J8: snow melted at a lit campfire into a bottle, a bucket, a thermos, or hot snow tea
    @Test
    void meltingSnowAtALitCampfire() {
        class_3222 p = Host.join("I5Melter");
        p.method_5808(15520.5, 100, 15520.5, 0, 0);
        class_2338 fire = new class_2338(15521, 100, 15520);
        class_2680 lit = class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true);
        // Columns: held item, held count, container placed in slot 9, expected message key, and
        // the item that must appear afterward; slot 10 always gets one more stack of the first
        // row's held item.
        Object[][] cases = {
            {class_1802.field_8543, 1, class_1802.field_8469, "thirst.melt_clean_bottle", class_1802.field_8574},
            {class_1802.field_8246, 1, class_1802.field_8550, "thirst.melt_hot_bucket", class_1802.field_8705},
            {class_1802.field_8543, 4, class_1802.field_8550, "thirst.melt_hot_bucket", class_1802.field_8705},
            {class_1802.field_8543, 1, ModItems.THERMOS, "thirst.melt_thermos", ModItems.HOT_WATER_THERMOS},
            {class_1802.field_8469, 1, class_1802.field_8543, "thirst.melt_bottle", class_1802.field_8574},
            {class_1802.field_8550, 1, class_1802.field_8246, "thirst.melt_bucket", class_1802.field_8705},
            {class_1802.field_16998, 1, class_1802.field_8469, "thirst.brew_tea", ModItems.HOT_SNOW_TEA},
        };
        for (Object[] c : cases) {
            p.method_31548().method_5448();
            class_1799 held = new class_1799((class_1792) c[0], (int) c[1]);
            p.method_6122(class_1268.field_5808, held);
            p.method_31548().method_5447(9, new class_1799((class_1792) c[2]));
            p.method_31548().method_5447(10, new class_1799(class_1802.field_8543));
            // The message key doubles as the assertion label, so a failing row can be identified.
            assertEquals(class_1269.field_5812, useOn(p, fire, lit), (String) c[3]);
            assertEquals(key((String) c[3]), lastMessage(p));
            assertTrue(has(p, (class_1792) c[4]), (String) c[3]);
            // The held stack object itself must end empty, including in the four-item row, so the
            // whole stack is used up.
            assertEquals(0, held.method_7947(), (String) c[3]);
        }
        p.method_31548().method_5448();
        // With only the held item and no container anywhere, the use fails and asks for a
        // container.
        p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8543));
        assertEquals(class_1269.field_21466, useOn(p, fire, lit));
        assertEquals(key("thirst.need_container"), lastMessage(p));
    }

    // J7 (client): thirst_sync drives the thirst bar that InGameHudMixin draws after the status bars
    @Test
    void clientDrawsThirstBar() {
        class_3222 p = Host.joinClient("I5ClientThirst");
        p.method_5808(15560.5, 100, 15560.5, 0, 0);
        PlayerThirstManager.setThirst(p, 7.5f);
        class_332 frame = Host.frame();
        assertEquals(7.5f, ThirstHudRenderer.getClientThirst());
        // At 7.5 the bar shows three full 4-pixel segments and one 2-pixel half segment in the
        // thirst color.
        assertEquals(3, frame.drawn().stream().filter(d -> d instanceof class_332.Fill f
                && f.color() == 0xFF00B4D8 && f.x2() - f.x1() == 4 && f.y2() - f.y1() == 3).count());
        assertEquals(1, frame.drawn().stream().filter(d -> d instanceof class_332.Fill f
                && f.color() == 0xFF00B4D8 && f.x2() - f.x1() == 2 && f.y2() - f.y1() == 3).count());
        PlayerThirstManager.setThirst(p, 20f);
    }
}
