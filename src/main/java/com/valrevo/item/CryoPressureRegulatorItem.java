/*
 * A held item whose only in-world behaviour is cosmetic. While it is in the selected slot on the
 * client, each inventory tick has a 15% chance of spawning one slowly sinking particle near the
 * player. Its tooltip adds four translated lines before the base item's lines.
 */
package com.valrevo.item;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;

/**
 * Cryo-Pressure Regulator: shows icy mist particles around the player
 * while held.
 */
public class CryoPressureRegulatorItem extends class_1792 {

    public CryoPressureRegulatorItem(class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world,
            class_1297 entity, int slot, boolean selected) {
        // Particles are only spawned on the client, and only while this stack is in the selected
        // slot, never from other inventory slots.
        if (!world.method_8608() || !selected) return;
        if (!(entity instanceof class_1657)) return;

        class_1657 player = (class_1657) entity;
        // Subtle icy mist particles
        if (world.method_8409().method_43057() < 0.15f) {
            // Each coordinate is the player's position plus random()-0.5 scaled by 0.5, giving
            // ±0.25 horizontally. Vertically the scale is 0.3 around a point 0.6 above, so between
            // 0.45 and 0.75.
            double px = player.method_23317() + (world.method_8409().method_43058() - 0.5) * 0.5;
            double py = player.method_23318() + 0.6 + (world.method_8409().method_43058() - 0.5) * 0.3;
            double pz = player.method_23321() + (world.method_8409().method_43058() - 0.5) * 0.5;
            // Zero horizontal velocity and -0.01 vertical, so the particle drifts straight down.
            world.method_8406(class_2398.field_28013, px, py, pz, 0.0, -0.01, 0.0);
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
            List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.cryo_pressure_regulator.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.cryo_pressure_regulator.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.cryo_pressure_regulator.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.cryo_pressure_regulator.3"));
        // Base tooltip lines are appended after this item's four lines.
        super.method_7851(stack, context, tooltip, type);
    }
}
