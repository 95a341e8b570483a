/*
 * Registers a single status effect, a WarmthStatusEffect, under ice_age_survival:warmth when the
 * class loads, and exposes the resulting registry entry; registerStatusEffects is empty and only
 * forces that loading.
 */
package com.valrevo.init;

import com.valrevo.survival.effect.WarmthStatusEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModStatusEffects {
    public static final String MOD_ID = "ice_age_survival";

    public static final class_6880<class_1291> WARMTH = class_2378.method_47985(
        class_7923.field_41174,
        class_2960.method_60655(MOD_ID, "warmth"),
        new WarmthStatusEffect()
    );

    public static void registerStatusEffects() {
    }
}
