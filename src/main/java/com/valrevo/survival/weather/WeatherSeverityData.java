/*
 * Stores one world's weather severity together with its remaining ticks, the duration it was set
 * to, and how many random rolls have happened. fromNbt and method_75 read and write these four
 * values under fixed keys. get loads or creates the record through the world's state storage under
 * DATA_KEY. Each mutator calls method_80 after changing a field. The manager counts remainingTicks
 * down and calls rollNextWeather when the count reaches zero.
 */
package com.valrevo.survival.weather;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7225;

public class WeatherSeverityData extends class_18 {

    public static final String DATA_KEY = "ice_age_survival_weather_severity";

    // Minecraft'ta bir Dünya günü tam olarak 24.000 oyun tikidir
    public static final int DAY_DURATION_TICKS = 24000;

    private WeatherSeverity currentSeverity = WeatherSeverity.MILD_COLD;
    private int remainingTicks = DAY_DURATION_TICKS;
    private int totalDurationTicks = DAY_DURATION_TICKS;
    private long cycleCount = 0;

    /**
     * New records start as MILD_COLD with a full day left; saved records are rebuilt through
     * fromNbt.
     */
    public static final class_18.class_8645<WeatherSeverityData> TYPE =
            new class_18.class_8645<>(
                    WeatherSeverityData::new,
                    WeatherSeverityData::fromNbt,
                    null
            );

    /**
     * If the RemainingTicks or TotalDurationTicks key is missing, that value defaults to a full
     * day, and an unrecognised SeverityId becomes MILD_COLD through fromId.
     */
    public static WeatherSeverityData fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        WeatherSeverityData data = new WeatherSeverityData();
        data.currentSeverity = WeatherSeverity.fromId(nbt.method_10550("SeverityId"));
        data.remainingTicks = nbt.method_10545("RemainingTicks") ? nbt.method_10550("RemainingTicks") : DAY_DURATION_TICKS;
        data.totalDurationTicks = nbt.method_10545("TotalDurationTicks") ? nbt.method_10550("TotalDurationTicks") : DAY_DURATION_TICKS;
        data.cycleCount = nbt.method_10537("CycleCount");
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10569("SeverityId", currentSeverity.getId());
        nbt.method_10569("RemainingTicks", remainingTicks);
        nbt.method_10569("TotalDurationTicks", totalDurationTicks);
        nbt.method_10544("CycleCount", cycleCount);
        return nbt;
    }

    public static WeatherSeverityData get(class_3218 world) {
        return world.method_17983().method_17924(TYPE, DATA_KEY);
    }

    /**
     * The roll is split at 40 and 80: below 40 gives MILD_COLD, 40 to 79 gives FREEZING_SNOWFALL,
     * and anything higher gives WHITEOUT_BLIZZARD, so a roll of 57 picks snowfall. The new
     * severity always lasts exactly one day.
     */
    public WeatherSeverity rollNextWeather(class_5819 random) {
        int roll = random.method_43048(100);
        WeatherSeverity next;
        if (roll < 40) {
            next = WeatherSeverity.MILD_COLD;
        } else if (roll < 80) {
            next = WeatherSeverity.FREEZING_SNOWFALL;
        } else {
            next = WeatherSeverity.WHITEOUT_BLIZZARD;
        }
        setSeverity(next, DAY_DURATION_TICKS);
        cycleCount++;
        method_80();
        return next;
    }

    public WeatherSeverity getCurrentSeverity() {
        return currentSeverity;
    }

    /**
     * Sets remaining and total to the same duration, so the remaining/total pair restarts at full
     * on every change.
     */
    public void setSeverity(WeatherSeverity severity, int durationTicks) {
        this.currentSeverity = severity;
        this.remainingTicks = durationTicks;
        this.totalDurationTicks = durationTicks;
        method_80();
    }

    public int getRemainingTicks() {
        return remainingTicks;
    }

    public void setRemainingTicks(int ticks) {
        this.remainingTicks = ticks;
        method_80();
    }

    public int getTotalDurationTicks() {
        return totalDurationTicks;
    }

    public long getCycleCount() {
        return cycleCount;
    }

    public void decrementTicks() {
        decrementTicks(1);
    }

    /**
     * Clamps at zero: with 100 ticks left, subtracting 250 leaves 0. Once the count is at zero
     * nothing changes, so it stays at 0 until setSeverity or rollNextWeather starts a new period.
     */
    public void decrementTicks(int amount) {
        if (remainingTicks > 0) {
            remainingTicks = Math.max(0, remainingTicks - amount);
            method_80();
        }
    }
}
