/*
 * Defines the three weather severity levels, each carrying fixed tuning values: a numeric id, a
 * lowercase key, a Turkish display name, cooling rate per second, fog distance, wind intensity,
 * torch extinguish chance and a selection weight. The id is what gets stored and sent, and fromId
 * and fromName turn stored ids or typed keys back into constants.
 */
package com.valrevo.survival.weather;

import net.minecraft.class_3542;

/**
 * Hava muhitini soğutan şiddet seviyeleri.
 */
public enum WeatherSeverity implements class_3542 {

    /**
     * Harshness rises from top to bottom: cooling goes from 0.10 to 0.80, fog distance shrinks
     * from 64 to 4, wind goes from 0 to 1, and torch chance goes from 0 to 0.25.
     */
    MILD_COLD(0, "mild_cold", "Sakin Kış Günü", 0.10f, 64.0f, 0.00f, 0.00f, 40),
    FREEZING_SNOWFALL(1, "freezing_snowfall", "Orta Düzey Kar Yağışı", 0.30f, 24.0f, 0.55f, 0.08f, 40),
    WHITEOUT_BLIZZARD(2, "whiteout_blizzard", "Büyük Don / Katil Fırtına", 0.80f, 4.0f, 1.00f, 0.25f, 20);

    private final int id;
    private final String name;
    private final String displayNameTurkish;
    private final float coolingRatePerSecond;
    private final float fogDistance;
    private final float windIntensity;
    private final float torchExtinguishChance; // 0-1 arası olasılık
    private final int selectionWeight;

    WeatherSeverity(int id, String name, String displayNameTurkish,
                    float coolingRatePerSecond, float fogDistance, float windIntensity, float torchExtinguishChance, int selectionWeight) {
        this.id = id;
        this.name = name;
        this.displayNameTurkish = displayNameTurkish;
        this.coolingRatePerSecond = coolingRatePerSecond;
        this.fogDistance = fogDistance;
        this.windIntensity = windIntensity;
        this.torchExtinguishChance = torchExtinguishChance;
        this.selectionWeight = selectionWeight;
    }

    public int getId() { return id; }

    @Override
    public String method_15434() { return name; }

    public String getDisplayNameTurkish() { return displayNameTurkish; }
    public float getCoolingRatePerSecond() { return coolingRatePerSecond; }
    public float getFogDistance() { return fogDistance; }
    public float getWindIntensity() { return windIntensity; }
    public float getTorchExtinguishChance() { return torchExtinguishChance; }
    public int getSelectionWeight() { return selectionWeight; }

    /**
     * Unknown ids such as 7 or -1 fall back to MILD_COLD instead of failing, so a bad stored id
     * still yields a usable severity.
     */
    public static WeatherSeverity fromId(int id) {
        for (WeatherSeverity s : values()) {
            if (s.id == id) return s;
        }
        return MILD_COLD;
    }

    /**
     * Matches the key ignoring case, so "WHITEOUT_BLIZZARD" finds the third constant; unlike
     * fromId it returns null when nothing matches, so callers must check the result.
     */
    public static WeatherSeverity fromName(String name) {
        for (WeatherSeverity s : values()) {
            if (s.name.equalsIgnoreCase(name)) return s;
        }
        return null;
    }
}
