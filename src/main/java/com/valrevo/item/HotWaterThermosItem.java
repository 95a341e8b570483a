/*
 * Implements a reusable drink with no food component, where the stack's damage counts the sips
 * already taken. Use starts through class_5328.method_29282 and takes 32 ticks. On finishing, for
 * a class_3222 user where method_8608() is false, it adds thirst and temperature, applies WARMTH,
 * plays a sound and sends a message. It then either writes the next damage back or, on the sip
 * that reaches MAX_SIPS, returns a new EMPTY_THERMOS stack. The tooltip shows MAX_SIPS minus
 * damage as the sips left.
 */
package com.valrevo.item;

import com.valrevo.init.ModItems;
import com.valrevo.init.ModStatusEffects;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.thirst.PlayerThirstManager;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5328;

/**
 * 热水保温壶 - 可重复喝的热饮
 * 核心玩法：
 * 1. 可变状态：通过 Item Damage (0-3) 表示剩余喝的次数
 * 2. 喝完变空：Damage 达到 MAX_SIPS 后，转化为 Empty Thermos
 */
public class HotWaterThermosItem extends class_1792 {
    // 最大使用次数
    public static final int MAX_SIPS = 3;

    public HotWaterThermosItem(class_1792.class_1793 settings) {
        // 不设置 food component，因为使用逻辑需要自定义
        super(settings);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 32; // 进食/饮用时间
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    /**
     * There is no food component, so drinking depends on this helper starting the use cycle.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // 使用 ItemUsage 辅助方法来触发饮用动作
        return class_5328.method_29282(world, user, hand);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // 饮用逻辑
        if (!world.method_8608() && user instanceof class_3222 player) {
            // 1. 效果
            PlayerThirstManager.addThirst(player, 8.0f); // 大量补水
            PlayerTemperatureManager.addTemperature(player, 20.0f); // 升温 (20度)
            player.method_6092(new class_1293(ModStatusEffects.WARMTH, 900, 0)); // 45秒保温
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_20613, class_3419.field_15248, 1.0f, 1.0f);
            player.method_7353(class_2561.method_43471("message.ice_age_survival.thermos.drink_hot"), true);

            // 2. 更新物品状态
            int currentDamage = stack.method_7919();
            // Example: damage 0 becomes 1 and 1 becomes 2, both written back. Damage 2 becomes 3,
            // reaches MAX_SIPS and takes the other branch, so 3 is never written.
            int newDamage = currentDamage + 1;

            if (newDamage >= MAX_SIPS) {
                // 喝完了，转空瓶
                return new class_1799(ModItems.EMPTY_THERMOS);
            } else {
                // 增加损耗值，记录已喝次数
                stack.method_7974(newDamage);
                return stack;
            }
        }

        // Where method_8608() is true, or the user is not a class_3222, no effect is applied and
        // damage stays the same.
        return stack;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        int currentDamage = stack.method_7919();
        // Clamped at 0 so any damage above MAX_SIPS shows 0 instead of a negative count. Damage 1
        // shows 2 sips left.
        int remaining = Math.max(0, MAX_SIPS - currentDamage);

        tooltip.add(class_2561.method_43469("tooltip.ice_age_survival.hot_water_thermos.status", remaining));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.hot_water_thermos.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.hot_water_thermos.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.hot_water_thermos.3"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.hot_water_thermos.4"));
    }
}
