/*
 * Drives the weather severity cycle on the server from the overworld's tick. Each tick it measures
 * elapsed world time and counts down the stored record. When the count runs out it rolls a new
 * severity, applies matching weather, announces it to the world's players and sends the new state
 * to clients. Every 100 ticks it reapplies the weather and resyncs, and each joining player
 * receives the state of their current world. setWeatherSeverity forces a severity through the same
 * apply, announce and sync steps.
 */
package com.valrevo.survival.weather;

import com.valrevo.network.WeatherSeverityPayloads;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public class WeatherSeverityManager {

    /**
     * Counts server ticks for the 100-tick resync and is never reset.
     */
    private static int syncTimer = 0;
    /**
     * -1 means no tick has been seen yet in the loaded world, so the first tick counts as 1.
     */
    private static long lastWorldTime = -1;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(WeatherSeverityManager::tick);
        // Resetting on each world load keeps a time gap from an earlier load from being treated as
        // skipped ticks.
        ServerWorldEvents.LOAD.register((server, world) -> lastWorldTime = -1);

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            syncToPlayer(player);
        });
    }

    private static void tick(MinecraftServer server) {
        // Only the overworld's record is counted down here; records of other worlds are read by
        // get but never advanced.
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        if (overworld == null) return;

        WeatherSeverityData data = WeatherSeverityData.get(overworld);

        long currentWorldTime = overworld.method_8510();
        // Defaults to one tick, and only a forward jump of 2 to 72000 world ticks counts as more.
        // For example, if the time goes from 1000 to 7000, elapsed is 6000 and the severity loses
        // 6000 ticks at once. A backward jump, or one over 72000, counts as 1.
        int elapsed = 1;

        // Son tickten bu yana geçen dünya süresini hesapla
        if (lastWorldTime != -1 && currentWorldTime > lastWorldTime) {
            long diff = currentWorldTime - lastWorldTime;
            // Eğer tick atlama sınırları içindeyse uygula
            if (diff > 1 && diff <= 72000) {
                elapsed = (int) diff;
            }
        }
        lastWorldTime = currentWorldTime;

        // Zamanı azalt
        data.decrementTicks(elapsed);

        // Eğer hava şiddetinin süresi dolduysa yeni bir gün (24.000 tick) başlat
        if (data.getRemainingTicks() <= 0) {
            // rollNextWeather has already reset the remaining ticks to a full day, so the new
            // weather is applied for 24000 ticks.
            WeatherSeverity nextSeverity = data.rollNextWeather(overworld.method_8409());
            applyWorldWeather(overworld, nextSeverity, data.getRemainingTicks());
            broadcastWeatherChange(overworld, nextSeverity);
            syncToAll(overworld, data);
        }

        // Her 100 tickte bir (yaklaşık 5 saniye) hava durumunu yeniden uygula ve senkronize et
        syncTimer++;
        // Reapplying with the current remaining ticks keeps the world's weather aligned with the
        // severity, and clients receive a fresh remaining count at least every 100 ticks.
        if (syncTimer % 100 == 0) {
            applyWorldWeather(overworld, data.getCurrentSeverity(), data.getRemainingTicks());
            syncToAll(overworld, data);
        }
    }

    /**
     * Durations below 6000 are raised to 6000, so with 1200 ticks left the weather is still set
     * for 6000. MILD_COLD passes the duration in the first slot with both flags false. The snow
     * levels pass it in the second slot with the first flag true, and only WHITEOUT_BLIZZARD sets
     * the last flag.
     */
    public static void applyWorldWeather(class_3218 world, WeatherSeverity severity, int durationTicks) {
        // En az 6.000 tick süre uygula
        int safeDuration = Math.max(durationTicks, 6000);

        switch (severity) {
            case MILD_COLD:
                world.method_27910(safeDuration, 0, false, false);
                break;
            case FREEZING_SNOWFALL:
                world.method_27910(0, safeDuration, true, false);
                break;
            case WHITEOUT_BLIZZARD:
                world.method_27910(0, safeDuration, true, true);
                break;
        }
    }

    /**
     * The whiteout case also sends a second message with the flag true and plays a different sound
     * at a fixed pitch of 0.5, ignoring soundPitch. The other cases use pitch 1.2 or 0.9.
     */
    public static void broadcastWeatherChange(class_3218 world, WeatherSeverity severity) {
        class_2561 message;
        float soundPitch = 1.0f;

        switch (severity) {
            case MILD_COLD:
                message = class_2561.method_43471("message.ice_age_survival.weather.mild_cold");
                soundPitch = 1.2f;
                break;
            case FREEZING_SNOWFALL:
                message = class_2561.method_43471("message.ice_age_survival.weather.freezing_snowfall");
                soundPitch = 0.9f;
                break;
            case WHITEOUT_BLIZZARD:
                message = class_2561.method_43471("message.ice_age_survival.weather.whiteout_blizzard");
                soundPitch = 0.6f;
                break;
            default:
                message = class_2561.method_43473();
        }

        for (class_3222 player : world.method_18456()) {
            player.method_7353(message, false);
            if (severity == WeatherSeverity.WHITEOUT_BLIZZARD) {
                player.method_7353(class_2561.method_43471("message.ice_age_survival.weather.whiteout_actionbar"), true);
                world.method_8396(null, player.method_24515(), class_3417.field_14671, class_3419.field_15252, 0.7f, 0.5f);
            } else {
                world.method_8396(null, player.method_24515(), class_3417.field_23199, class_3419.field_15256, 0.6f, soundPitch);
            }
        }
    }

    public static WeatherSeverity getCurrentSeverity(class_3218 world) {
        return WeatherSeverityData.get(world).getCurrentSeverity();
    }

    /**
     * The stored duration is durationTicks as given, without applyWorldWeather's floor, so a
     * 1200-tick request counts down in 1200 ticks while the world weather is set for 6000.
     */
    public static void setWeatherSeverity(class_3218 world, WeatherSeverity severity, int durationTicks) {
        WeatherSeverityData data = WeatherSeverityData.get(world);
        data.setSeverity(severity, durationTicks);
        applyWorldWeather(world, severity, durationTicks);
        broadcastWeatherChange(world, severity);
        syncToAll(world, data);
    }

    /**
     * Sends the id, remaining ticks and total ticks only to players in the given world.
     */
    public static void syncToAll(class_3218 world, WeatherSeverityData data) {
        WeatherSeverityPayloads.WeatherSeveritySyncS2CPayload payload =
                new WeatherSeverityPayloads.WeatherSeveritySyncS2CPayload(
                        data.getCurrentSeverity().getId(),
                        data.getRemainingTicks(),
                        data.getTotalDurationTicks()
                );
        for (class_3222 player : world.method_18456()) {
            ServerPlayNetworking.send(player, payload);
        }
    }

    /**
     * Reads the record of the player's current world, which for a player outside the overworld is
     * a separate record from the one tick advances.
     */
    public static void syncToPlayer(class_3222 player) {
        class_3218 world = player.method_51469();
        WeatherSeverityData data = WeatherSeverityData.get(world);
        WeatherSeverityPayloads.WeatherSeveritySyncS2CPayload payload =
                new WeatherSeverityPayloads.WeatherSeveritySyncS2CPayload(
                        data.getCurrentSeverity().getId(),
                        data.getRemainingTicks(),
                        data.getTotalDurationTicks()
                );
        ServerPlayNetworking.send(player, payload);
    }
}
