/*
 * Defines a drink whose food component gives 4 and 0.6f, is flagged with method_19240, leaves
 * field_8469 behind and always applies WARMTH for 1200 ticks at amplifier 0. Use takes 32 ticks
 * with the field_8946 action. After the inherited finish step, for a class_3222 user where
 * method_8608() is false, it adds 25 temperature and 8 thirst through the survival managers and
 * sends a message.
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
 * 热雪茶 - 热饮补给品
 * 提供 Warmth 效果，并回复体温和水分。
 */
public class HotSnowTeaItem extends class_1792 {
    /**
     * Built once as a static and shared by every instance. The constructor installs it through
     * settings.method_19265.
     */
    public static final class_4174 FOOD_COMPONENT = new class_4174.class_4175()
            .method_19238(4)
            .method_19237(0.6f)
            .method_19240() // 即使饱食度满也可以喝，方便反复补充体温和水分
            .method_60500(class_1802.field_8469)
            .method_19239(new class_1293(ModStatusEffects.WARMTH, 1200, 0), 1.0f)
            .method_19242();

    public HotSnowTeaItem(class_1792.class_1793 settings) {
        super(settings.method_19265(FOOD_COMPONENT));
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946; // 使用饮用动作
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 32; // 进食/饮用时间
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The inherited finish step runs first, and its returned stack is what this method
        // returns, unchanged by the extra effects below.
        class_1799 result = super.method_7861(stack, world, user);

        if (!world.method_8608() && user instanceof class_3222 player) {
            // 注意：饱食度和瓶子逻辑由父类 finishUsing 处理

            // 核心：提供显著的即时 Warmth 和 Hydration
            PlayerTemperatureManager.addTemperature(player, 25.0f);
            // The 8.0f thirst equals one HotWaterThermosItem sip, while the 25.0f warmth is above
            // the thermos's 20.0f.
            PlayerThirstManager.addThirst(player, 8.0f);

            player.method_7353(class_2561.method_43471("message.ice_age_survival.hot_snow_tea.drank"), true);
        }

        return result;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.hot_snow_tea.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.hot_snow_tea.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.hot_snow_tea.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.hot_snow_tea.3"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.hot_snow_tea.4"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.hot_snow_tea.5"));
    }
}
