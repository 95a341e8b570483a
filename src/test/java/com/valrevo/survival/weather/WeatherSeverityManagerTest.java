/*
 * Tests the weather severity cycle held in WeatherSeverityData: rolling a new severity when the
 * remaining ticks run out, setting the world's weather to match, messaging and syncing players,
 * and saving to NBT and reading it back. Tests that change the shared data first save the current
 * severity and remaining ticks and put them back at the end. A proxy random with fixed results
 * pins the roll thresholds, and the client case follows a sync to ClientWeatherSeverityManager.
 */
package com.valrevo.survival.weather;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.client.weather.ClientWeatherSeverityManager;
import com.valrevo.network.WeatherSeverityPayloads.WeatherSeveritySyncS2CPayload;

import java.lang.reflect.Proxy;
import java.util.List;

import host.Host;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5268;
import net.minecraft.class_5819;
import net.minecraft.class_8710;

import org.junit.jupiter.api.Test;

class WeatherSeverityManagerTest {
    private final class_3218 world = Host.server().method_30002();

    private static class_8710 lastPayload(class_3222 p) {
        // Returns the last payload of any type sent to p, and throws if nothing was sent.
        List<class_8710> sent = Host.sentPayloads(p);
        return sent.get(sent.size() - 1);
    }

    // J9: when the day runs out a severity is rolled, vanilla weather set, players told and synced; saved and resynced every 100 ticks
    @Test
    void dayEndRollsSetsWeatherTellsAndSyncs() {
        class_3222 p = Host.join("I5Forecast");
        p.method_5808(15600.5, 100, 15600.5, 0, 0);
        WeatherSeverityData data = WeatherSeverityData.get(world);
        WeatherSeverity before = data.getCurrentSeverity();
        int remaining = data.getRemainingTicks();
        long cycles = data.getCycleCount();
        // With 1 tick left, a single server tick ends the period, rolls a severity and bumps the
        // cycle count.
        data.setRemainingTicks(1);
        Host.tick();
        WeatherSeverity rolled = WeatherSeverityManager.getCurrentSeverity(world);
        assertEquals(cycles + 1, data.getCycleCount());
        // The first world flag must be set for every roll except mild cold, and the second only
        // for a whiteout.
        assertEquals(rolled != WeatherSeverity.MILD_COLD, world.method_8419());
        assertEquals(rolled == WeatherSeverity.WHITEOUT_BLIZZARD, world.method_8401().method_203());
        assertTrue(p.sentMessages().contains(new class_1657.SentMessage(
                class_2561.method_43471("message.ice_age_survival.weather." + rolled.method_15434()), false)));
        // The last sound played depends on whether the roll was a whiteout.
        assertEquals(rolled == WeatherSeverity.WHITEOUT_BLIZZARD ? class_3417.field_14671 : class_3417.field_23199,
                world.playedSounds().get(world.playedSounds().size() - 1).sound());
        // A fresh roll restarts the period at its full 24000 ticks, so remaining and total match.
        assertEquals(new WeatherSeveritySyncS2CPayload(rolled.getId(), 24000, 24000), lastPayload(p));
        Host.tick(100);
        WeatherSeveritySyncS2CPayload beat = Host.sentPayloads(p).stream().filter(WeatherSeveritySyncS2CPayload.class::isInstance)
                .map(WeatherSeveritySyncS2CPayload.class::cast).reduce((a, b) -> b).orElseThrow();
        // After 100 more ticks the regular sync keeps the rolled id, shows that time has been
        // used, and trails the stored count by fewer than 100 ticks.
        assertTrue(beat.severityId() == rolled.getId() && beat.remainingTicks() < 24000 && beat.remainingTicks() - 100 < data.getRemainingTicks());

        // Writing to an empty compound and reading it back must keep the severity, remaining
        // ticks, total and cycle count.
        WeatherSeverityData loaded = WeatherSeverityData.fromNbt(data.method_75(new class_2487(), null), null);
        assertEquals(List.of(rolled, data.getRemainingTicks(), 24000, cycles + 1),
                List.of(loaded.getCurrentSeverity(), loaded.getRemainingTicks(), loaded.getTotalDurationTicks(), loaded.getCycleCount()));
        data.setSeverity(before, remaining);
        WeatherSeverityManager.applyWorldWeather(world, before, remaining);
    }

    // J9: a world loaded with its time ahead of the last world's counts one tick, not the gap
    @Test
    void loadedWorldTimeGapIsNotElapsed() {
        WeatherSeverityData data = WeatherSeverityData.get(world);
        WeatherSeverity before = data.getCurrentSeverity();
        int remaining = data.getRemainingTicks();
        Host.tick();
        data.setRemainingTicks(60000);
        ServerWorldEvents.LOAD.invoker().onWorldLoad(Host.server(), world);
        class_5268 properties = (class_5268) world.method_8401();
        // The world's time jumps 30000 ahead after the load event, yet the next tick takes off
        // only one: 60000 → 59999.
        properties.method_29034(world.method_8510() + 30000);
        Host.tick();
        assertEquals(59999, data.getRemainingTicks());
        // The time jump is undone so that other tests see the earlier time.
        properties.method_29034(world.method_8510() - 30000);
        data.setSeverity(before, remaining);
    }

    // J9: the roll gives 40% mild cold, 40% freezing snowfall, 20% whiteout; unknown ids and empty saves read as mild cold
    @Test
    void rollThresholdsAndDefaults() {
        // Each pair is a forced random result and the expected severity id: 0–39 give 0, 40–79
        // give 1, 80–99 give 2.
        int[][] rolls = {{0, 0}, {39, 0}, {40, 1}, {79, 1}, {80, 2}, {99, 2}};
        for (int[] roll : rolls) {
            // Every method of the proxy returns roll[0], so whichever call the roll makes, it sees
            // that number.
            class_5819 random = (class_5819) Proxy.newProxyInstance(class_5819.class.getClassLoader(),
                    new Class<?>[]{class_5819.class}, (proxy, method, args) -> roll[0]);
            WeatherSeverityData data = new WeatherSeverityData();
            // Starting from a whiteout with 5 ticks left shows that the roll replaces the severity
            // and resets the remaining ticks to 24000.
            data.setSeverity(WeatherSeverity.WHITEOUT_BLIZZARD, 5);
            assertEquals(WeatherSeverity.fromId(roll[1]), data.rollNextWeather(random), "roll " + roll[0]);
            assertEquals(24000, data.getRemainingTicks());
        }
        // An unknown id falls back to mild cold, a mixed-case name still matches, and an unknown
        // name gives null.
        assertEquals(WeatherSeverity.MILD_COLD, WeatherSeverity.fromId(7));
        assertEquals(WeatherSeverity.FREEZING_SNOWFALL, WeatherSeverity.fromName("Freezing_Snowfall"));
        assertNull(WeatherSeverity.fromName("hail"));
        // An empty compound reads as mild cold with 24000 of 24000 ticks and no cycles.
        WeatherSeverityData empty = WeatherSeverityData.fromNbt(new class_2487(), null);
        assertEquals(List.of(WeatherSeverity.MILD_COLD, 24000, 24000, 0L),
                List.of(empty.getCurrentSeverity(), empty.getRemainingTicks(), empty.getTotalDurationTicks(), empty.getCycleCount()));
    }

    // J9 (client): weather_severity_sync is sent on join and reaches ClientWeatherSeverityManager
    @Test
    void clientHoldsTheSyncedSeverity() {
        class_3222 p = Host.joinClient("I5ClientWeather");
        assertTrue(Host.sentPayloads(p).stream().anyMatch(WeatherSeveritySyncS2CPayload.class::isInstance));
        p.method_5808(15660.5, 100, 15660.5, 0, 0);
        WeatherSeverityData data = WeatherSeverityData.get(world);
        WeatherSeverity before = data.getCurrentSeverity();
        int remaining = data.getRemainingTicks();
        // Setting 1234 remaining ticks sends a sync; after a frame the client manager reports the
        // whiteout and the same count.
        WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.WHITEOUT_BLIZZARD, 1234);
        Host.frame();
        assertTrue(ClientWeatherSeverityManager.isWhiteoutBlizzard());
        assertEquals(1234, ClientWeatherSeverityManager.getRemainingTicks());
        data.setSeverity(before, remaining);
        WeatherSeverityManager.applyWorldWeather(world, before, remaining);
    }
}
