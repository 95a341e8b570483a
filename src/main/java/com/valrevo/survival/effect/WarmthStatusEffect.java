/*
 * Status effect that, on the server, lowers an entity's frozen-tick count by 25 once every 20
 * ticks, never below zero.
 */
package com.valrevo.survival.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class WarmthStatusEffect extends class_1291 {
    public WarmthStatusEffect() {
        super(class_4081.field_18271, 0xFF7700);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration % 20 == 0; // Tick rate: 1 second
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        // Skipped whenever method_8608 is true, so the change happens only on the server world.
        if (!entity.method_37908().method_8608()) {
            // Thaw 25 frozen ticks every second
            if (entity.method_32312() > 0) {
                // For example, 30 becomes 5 and 10 becomes 0.
                entity.method_32317(Math.max(0, entity.method_32312() - 25));
            }
        }
        return true;
    }
}
