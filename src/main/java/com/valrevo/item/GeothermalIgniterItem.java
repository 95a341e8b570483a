/*
 * Defines an item whose method_7888 acts only when world.method_8608() is true, the stack is
 * selected and the entity is a class_1657. In that case it may emit one class_2398.field_11240
 * particle near the player; if any condition fails, nothing happens. The tooltip adds four
 * translated lines, then the superclass's lines.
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

public class GeothermalIgniterItem extends class_1792 {
    public GeothermalIgniterItem(class_1792.class_1793 settings) { super(settings); }
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (world.method_8608() && selected && entity instanceof class_1657 player) {
            // Only draws from method_43057 below 0.2f emit a particle, so most calls do nothing.
            if (world.method_8409().method_43057() < 0.2f) {
                // Each offset is (r - 0.5) times a spread. For example, r = 0.9 gives 0.4 * 0.5 =
                // 0.2 on the first axis, and on the second axis 0.6 + 0.4 * 0.3 = 0.72 above the
                // player position.
                double px = player.method_23317() + (world.method_8409().method_43058() - 0.5) * 0.5;
                double py = player.method_23318() + 0.6 + (world.method_8409().method_43058() - 0.5) * 0.3;
                double pz = player.method_23321() + (world.method_8409().method_43058() - 0.5) * 0.5;
                // The velocity is 0, 0.02, 0, so the particle only drifts along the second axis.
                world.method_8406(class_2398.field_11240, px, py, pz, 0, 0.02, 0);
            }
        }
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.geothermal_igniter.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.geothermal_igniter.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.geothermal_igniter.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.geothermal_igniter.3"));
        // The superclass tooltip lines follow the four custom ones.
        super.method_7851(stack, context, tooltip, type);
    }
}
