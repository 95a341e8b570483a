/*
 * Defines a smoked meat food that warms the player. Its food component gives 8 nutrition, a
 * saturation value of 1.0, and a warmth effect applied every time it is eaten. When a server
 * player finishes eating it, ReactorCoreManager is not involved; instead PlayerTemperatureManager
 * raises their temperature by 15 and an action-bar message is shown.
 */
package com.valrevo.item;

import com.valrevo.init.ModStatusEffects;
import com.valrevo.survival.temperature.PlayerTemperatureManager;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4174;

public class SmokedMeatItem extends class_1792 {

    /**
     * The warmth effect lasts 1200 ticks at level zero, and its chance is 1.0, so every serving
     * applies it.
     */
    public static final class_4174 FOOD_COMPONENT = new class_4174.class_4175()
            .method_19238(8)
            .method_19237(1.0f)
            .method_19239(new class_1293(ModStatusEffects.WARMTH, 1200, 0), 1.0f)
            .method_19242();

    public SmokedMeatItem(class_1792.class_1793 settings) {
        super(settings.method_19265(FOOD_COMPONENT));
    }

    /**
     * Sets the use action to field_8950, so holding use plays that use animation.
     */
    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8950;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The superclass runs first, so the normal food effects and the stack change happen before
        // the extra warming.
        class_1799 result = super.method_7861(stack, world, user);

        // The temperature is raised only on the server and only for server players; other entities
        // get just the food component.
        if (!world.field_9236 && user instanceof class_3222 serverPlayer) {
            // Raise the player's temperature on eating
            PlayerTemperatureManager.addTemperature(serverPlayer, 15.0f);
            serverPlayer.method_7353(class_2561.method_43471("message.ice_age_survival.smoked_meat.eaten"), true);
        }

        return result;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.smoked_meat.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.smoked_meat.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.smoked_meat.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.smoked_meat.3"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.smoked_meat.4"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.smoked_meat.5"));
    }
}
