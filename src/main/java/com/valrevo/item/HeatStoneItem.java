/*
 * Implements a toggleable heater whose on/off state is a boolean is_active stored in the stack's
 * field_49628 component. Using the item flips that flag through getOrCreateNbt and saveNbt and
 * reports the new state. While the flag is set and a player holds the stack, the inventory tick
 * adds one damage every 20 world ticks. Once damage reaches the method_7936() limit minus one, the
 * stack is shrunk instead, with a sound and a message. isStackActive reads the same flag for other
 * callers, and the tooltip turns the remaining damage into minutes and seconds.
 */
package com.valrevo.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * 热力石 - 耐久消耗模式
 * 激活后每秒消耗 1 点耐久，耐久耗尽后物品消失
 */
public class HeatStoneItem extends class_1792 {
    // 最大持续时间（秒）
    public static final int MAX_DURATION_SECONDS = 300;

    public HeatStoneItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        class_2487 nbt = getOrCreateNbt(stack);
        // Read, invert, write back: the new state exists on the stack only after saveNbt replaces
        // the component built from nbt.
        boolean newState = !nbt.method_10577("is_active");
        nbt.method_10556("is_active", newState);
        saveNbt(stack, nbt);

        // Only the two sounds depend on method_8608(). The state message below is sent on both
        // paths.
        if (world.method_8608()) {
            if (newState) {
                player.method_5783(class_3417.field_15145, 1.0f, 1.0f);
            } else {
                player.method_5783(class_3417.field_15102, 0.8f, 1.2f);
            }
        }

        player.method_7353(newState
                ? class_2561.method_43471("message.ice_age_survival.heat_stone.activated")
                : class_2561.method_43471("message.ice_age_survival.heat_stone.deactivated"), true);

        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Holders that are not class_1657 never advance the timer, so their stack keeps its damage
        // and flag.
        if (!(entity instanceof class_1657 player)) return;

        class_2487 nbt = getOrCreateNbt(stack);
        if (!nbt.method_10577("is_active")) return;

        // 每秒（20 tick）消耗 1 点耐久
        if (world.method_8510() % 20L == 0L) {
            int currentDamage = stack.method_7919();

            // The last point is never written. At max - 1 the stack shrinks instead. Unlike the
            // damage write below, this branch runs on both sides.
            if (currentDamage >= stack.method_7936() - 1) {
                stack.method_7934(1);

                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_19198, class_3419.field_15248, 0.9f, 1.0f);
                player.method_7353(class_2561.method_43471("message.ice_age_survival.heat_stone.burned_out"), true);
                // Returning here also skips the particle spawn for this tick.
                return;
            }

            if (!world.method_8608()) {
                // Example: damage 120 becomes 121, and the tooltip's remaining time drops by one
                // second.
                stack.method_7974(currentDamage + 1);
            }
        }

        // 粒子效果 - 手持位置附近
        if (world.method_8608() && world.method_8409().method_43057() < 0.25f) {
            // The random offsets span ±0.3 in X and Z and 0.6 ±0.2 above the player's Y.
            double particleX = player.method_23317() + (world.method_8409().method_43058() - 0.5) * 0.6;
            double particleY = player.method_23318() + 0.6 + (world.method_8409().method_43058() - 0.5) * 0.4; // 手持位置
            double particleZ = player.method_23321() + (world.method_8409().method_43058() - 0.5) * 0.6;

            world.method_8406(class_2398.field_11240,
                particleX, particleY, particleZ,
                0.0, 0.015, 0.0);

            world.method_8406(class_2398.field_11251,
                particleX, particleY + 0.2, particleZ,
                0.0, 0.02, 0.0);
        }
    }

    public static boolean isStackActive(class_1799 stack) {
        // Returns false before touching any component when method_7960() is true or the stack
        // holds another item. Otherwise it reads the flag the same way getOrCreateNbt does.
        if (stack.method_7960() || !(stack.method_7909() instanceof HeatStoneItem)) return false;
        class_9279 component = stack.method_57825(
                class_9334.field_49628,
                class_9279.field_49302);
        return component.method_57461().method_10577("is_active");
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        class_2487 nbt = getOrCreateNbt(stack);
        boolean active = nbt.method_10577("is_active");
        // Example: a limit of 300 and damage 75 give 225 seconds, which shows as 3 minutes and 45
        // seconds.
        int remainingSeconds = stack.method_7936() - stack.method_7919();

        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.heat_stone.0"));
        tooltip.add(class_2561.method_43469("tooltip.ice_age_survival.heat_stone.time",
                remainingSeconds / 60, remainingSeconds % 60));
        tooltip.add(active
                ? class_2561.method_43471("tooltip.ice_age_survival.heat_stone.status_active")
                : class_2561.method_43471("tooltip.ice_age_survival.heat_stone.status_inactive"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.heat_stone.desc"));
    }

    private static class_2487 getOrCreateNbt(class_1799 stack) {
        // Falls back to field_49302 when the stack has no field_49628 component. method_7836 pairs
        // this with saveNbt to store changes.
        class_9279 component = stack.method_57825(
                class_9334.field_49628,
                class_9279.field_49302);
        return component.method_57461();
    }

    private static void saveNbt(class_1799 stack, class_2487 nbt) {
        // Overwrites the whole field_49628 component with one built by class_9279.method_57456
        // from the given compound.
        stack.method_57379(class_9334.field_49628,
                class_9279.method_57456(nbt));
    }
}
