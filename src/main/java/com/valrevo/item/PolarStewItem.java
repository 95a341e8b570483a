/*
 * Defines a food whose component gives 10 and 0.9f, is flagged with method_19240, leaves
 * field_8428 behind and always applies WARMTH for 1800 ticks at amplifier 0. The use action is
 * field_8950. The inherited finish step runs first and its result is returned. After it, for a
 * class_3222 user where method_8608() is false, 35 temperature and 6 thirst are added and a
 * message is sent.
 */
package com.valrevo.item;

import com.valrevo.init.ModStatusEffects;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.thirst.PlayerThirstManager;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4174;

/**
 * 北极浓汤 - 高级保暖食物
 * 功能：提供即时体温回复，同时具有 Warmth 状态效果。
 */
public class PolarStewItem extends class_1792 {
    /**
     * Shared by all instances and installed by the constructor. There is no method_7881 override,
     * so the use duration is the inherited one.
     */
    public static final class_4174 FOOD_COMPONENT = new class_4174.class_4175()
            .method_19238(10)
            .method_19237(0.9f)
            .method_19240()
            .method_60500(class_1802.field_8428)
            .method_19239(new class_1293(ModStatusEffects.WARMTH, 1800, 0), 1.0f) // 90秒 Warmth I
            .method_19242();

    public PolarStewItem(class_1792.class_1793 settings) {
        super(settings.method_19265(FOOD_COMPONENT));
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8950; // 进食动作
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_1799 result = super.method_7861(stack, world, user);

        if (!world.method_8608() && user instanceof class_3222 player) {
            // 大幅升温
            PlayerTemperatureManager.addTemperature(player, 35.0f);
            // 6.0f thirst, less than the 8.0f from either drink.
            PlayerThirstManager.addThirst(player, 6.0f);

            player.method_7353(class_2561.method_43471("message.ice_age_survival.polar_stew.eaten"), true);
        }

        return result;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Six fixed keys, .0 through .5, are added in order whatever the stack holds.
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.polar_stew.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.polar_stew.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.polar_stew.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.polar_stew.3"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.polar_stew.4"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.polar_stew.5"));
    }
}
