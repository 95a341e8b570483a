/*
 * Defines a food item that attaches a fixed FOOD_COMPONENT to its settings and extends
 * method_7861. When world.method_8608() is false and the user is a class_3222, it adds 10.0 to
 * that player's temperature through PlayerTemperatureManager and sends a translated message with
 * the flag true. The tooltip is five fixed translation keys, numbered 0 to 4.
 */
package com.valrevo.item;

import com.valrevo.init.ModStatusEffects;
import com.valrevo.survival.temperature.PlayerTemperatureManager;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4174;

public class DriedIceFishItem extends class_1792 {
    /**
     * Built once and shared by every instance. Each method_19239 pairs a new class_1293 with the
     * chance 1.0f: the first uses class_1294.field_5907 with 300 and 0, the second the mod's own
     * WARMTH with 400 and 0.
     */
    public static final class_4174 FOOD_COMPONENT = new class_4174.class_4175()
            .method_19238(5).method_19237(0.6f).method_19241()
            .method_19239(new class_1293(class_1294.field_5907, 300, 0), 1.0f)
            .method_19239(new class_1293(ModStatusEffects.WARMTH, 400, 0), 1.0f)
            .method_19242();

    public DriedIceFishItem(class_1792.class_1793 settings) {
        // FOOD_COMPONENT is attached to the settings before they reach the superclass, so callers
        // do not attach food data themselves.
        super(settings.method_19265(FOOD_COMPONENT));
    }

    @Override public class_1839 method_7853(class_1799 stack) { return class_1839.field_8950; }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The superclass result is computed first and returned unchanged; the temperature and
        // message steps only add to it.
        class_1799 result = super.method_7861(stack, world, user);
        // The pattern match both filters and casts, so any other class_1309 user gets only the
        // superclass behaviour.
        if (!world.method_8608() && user instanceof class_3222 player) {
            PlayerTemperatureManager.addTemperature(player, 10.0f);
            player.method_7353(class_2561.method_43471("message.ice_age_survival.dried_ice_fish.eaten"), true);
        }
        return result;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.dried_ice_fish.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.dried_ice_fish.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.dried_ice_fish.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.dried_ice_fish.3"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.dried_ice_fish.4"));
    }
}
