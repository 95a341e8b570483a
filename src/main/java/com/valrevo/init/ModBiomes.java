/*
 * Builds class_5321 keys for eleven biomes in the class_7924.field_41236 registry and answers
 * questions about them. Two predicates sort a key into the glacial group of nine or the oasis
 * group of two, and a lookup gives a warmth rate that is non-zero only for the oasis keys. All
 * three return false or 0 for null or for any key not listed here.
 */
package com.valrevo.init;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModBiomes {
    public static final String MOD_ID = "ice_age_survival";

    /**
     * Static fields initialize in textual order, but register depends only on MOD_ID, a
     * compile-time constant, so the order is harmless.
     */
    public static final class_5321<class_1959> GLACIAL_PEAKS = register("glacial_peaks");
    public static final class_5321<class_1959> GLACIAL_SLOPES = register("glacial_slopes");
    public static final class_5321<class_1959> BLACK_ICE_CREVASSES = register("black_ice_crevasses");
    public static final class_5321<class_1959> FROZEN_DEAD_FOREST = register("frozen_dead_forest");
    public static final class_5321<class_1959> SHATTERED_GLACIAL_SEA = register("shattered_glacial_sea");
    public static final class_5321<class_1959> PERMAFROST_TUNDRA = register("permafrost_tundra");
    public static final class_5321<class_1959> GLACIAL_TUNDRA = register("glacial_tundra");
    public static final class_5321<class_1959> ICE_SHEET_VALLEYS = register("ice_sheet_valleys");
    public static final class_5321<class_1959> JAGGED_GLACIERS = register("jagged_glaciers");

    // oasis biomes
    public static final class_5321<class_1959> GEOTHERMAL_OASIS = register("geothermal_oasis");
    /**
     * Needs a matching branch in isOasisBiome and getBiomeWarmthRate; a key left out of them gets
     * false and 0.
     */
    public static final class_5321<class_1959> SHELTERED_PINE_GROVE = register("sheltered_pine_grove");

    /**
     * Only creates a key from the namespace and name; registerBiomes does nothing, so nothing else
     * is registered here.
     */
    private static class_5321<class_1959> register(String name) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655(MOD_ID, name));
    }

    public static void registerBiomes() {
    }

    /**
     * Compares by equals against the nine glacial keys; null and any other key, including the two
     * oasis keys, give false.
     */
    public static boolean isGlacialBiome(class_5321<class_1959> key) {
        if (key == null) return false;
        return key.equals(GLACIAL_PEAKS) || key.equals(GLACIAL_SLOPES)
                || key.equals(BLACK_ICE_CREVASSES) || key.equals(FROZEN_DEAD_FOREST)
                || key.equals(SHATTERED_GLACIAL_SEA) || key.equals(PERMAFROST_TUNDRA)
                || key.equals(GLACIAL_TUNDRA) || key.equals(ICE_SHEET_VALLEYS)
                || key.equals(JAGGED_GLACIERS);
    }

    public static boolean isOasisBiome(class_5321<class_1959> key) {
        if (key == null) return false;
        return key.equals(GEOTHERMAL_OASIS) || key.equals(SHELTERED_PINE_GROVE);
    }

    // warmth rate for oasis biomes; zero everywhere else
    public static float getBiomeWarmthRate(class_5321<class_1959> key) {
        if (key == null) return 0f;
        // GEOTHERMAL_OASIS gets 0.5 and SHELTERED_PINE_GROVE 0.2; a glacial key such as
        // GLACIAL_PEAKS falls through to 0.
        if (key.equals(GEOTHERMAL_OASIS)) return 0.5f;
        if (key.equals(SHELTERED_PINE_GROVE)) return 0.2f;
        return 0f;
    }
}
