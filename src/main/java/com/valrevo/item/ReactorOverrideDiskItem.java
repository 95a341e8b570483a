/*
 * Gives a disk item whose only behaviour is a random particle effect near its holder on the client
 * while it is the selected item, plus a fixed four-line tooltip.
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

public class ReactorOverrideDiskItem extends class_1792 {
    public ReactorOverrideDiskItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Client-side particles around the player while the disk is held
        if (world.method_8608() && selected && entity instanceof class_1657 player) {
            // The effect fires on only about 15 percent of ticks, so the particles stay sparse.
            if (world.method_8409().method_43057() < 0.15f) {
                // Each draw, minus 0.5, is scaled to spread the particle around the player: a draw
                // of 0.9 shifts X by +0.2, and the vertical spread is smaller, around a point 0.6
                // above the feet.
                double px = player.method_23317() + (world.method_8409().method_43058() - 0.5) * 0.5;
                double py = player.method_23318() + 0.6 + (world.method_8409().method_43058() - 0.5) * 0.3;
                double pz = player.method_23321() + (world.method_8409().method_43058() - 0.5) * 0.5;
                // The particle starts with only a slight upward drift.
                world.method_8406(class_2398.field_29644, px, py, pz, 0, 0.02, 0);
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.reactor_override_disk.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.reactor_override_disk.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.reactor_override_disk.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.reactor_override_disk.3"));
        super.method_7851(stack, context, tooltip, type);
    }
}
