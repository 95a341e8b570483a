/*
 * Holds the client's copy of the weather severity and its timing in static fields. updateSeverity
 * overwrites them all at once, and getters plus three equality checks read them. Until the first
 * update it reports MILD_COLD with 24000 of 24000 ticks left.
 */
package com.valrevo.client.weather;

import com.valrevo.survival.weather.WeatherSeverity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientWeatherSeverityManager {
    private static WeatherSeverity currentSeverity = WeatherSeverity.MILD_COLD;
    private static int remainingTicks = 24000;
    private static int totalDurationTicks = 24000;

    public static void updateSeverity(int severityId, int remaining, int totalDuration) {
        // All three values are replaced together, so the remaining and total ticks always come
        // from the same update.
        currentSeverity = WeatherSeverity.fromId(severityId);
        remainingTicks = remaining;
        totalDurationTicks = totalDuration;
    }

    public static WeatherSeverity getCurrentSeverity() {
        return currentSeverity;
    }

    public static int getRemainingTicks() {
        return remainingTicks;
    }

    public static int getTotalDurationTicks() {
        return totalDurationTicks;
    }

    public static boolean isWhiteoutBlizzard() {
        return currentSeverity == WeatherSeverity.WHITEOUT_BLIZZARD;
    }

    public static boolean isFreezingSnowfall() {
        return currentSeverity == WeatherSeverity.FREEZING_SNOWFALL;
    }
    
    public static boolean isMildCold() {
        return currentSeverity == WeatherSeverity.MILD_COLD;
    }
}
