/*
 * Handles using wooden kindling on a block. An unlit campfire of any of three campfire types is
 * switched to lit. A burnt or unlit torch, standing or on a wall, is replaced by a lit torch. Both
 * paths change the world only off the client, play the shared effect from playKindlingIgnition,
 * show an action-bar message and use up one kindling unless the player is in creative mode. Any
 * other block falls through to the default item behaviour.
 */
package com.valrevo.item;

import com.valrevo.block.entity.GlacialCampfireBlockEntity;
import com.valrevo.init.ModBlocks;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2555;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;

/**
 * Деревянный трут — разжигает незажжённый костёр
 * или потухший/незажжённый факел.
 */
public class WoodenKindlingItem extends class_1792 {

    public WoodenKindlingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        // A block counts only if it is one of the three campfire types, has the lit property at
        // all, and that property is false. The null checks let the test run when a mod block field
        // was never filled; such a type is simply not matched.
        boolean isUnlitCampfire = (state.method_27852(class_2246.field_17350)
                || state.method_27852(class_2246.field_23860)
                || (ModBlocks.GLACIAL_CAMPFIRE != null && state.method_27852(ModBlocks.GLACIAL_CAMPFIRE)))
                && state.method_28498(class_3922.field_17352) && !state.method_11654(class_3922.field_17352);
        if (isUnlitCampfire) {
            if (!world.method_8608()) {
                world.method_8652(pos, state.method_11657(class_3922.field_17352, true), 3);
                // Only the glacial campfire has this block entity, so vanilla campfires skip this
                // step. Relighting a glacial campfire resets its remaining burn time to
                // MAX_BURN_TICKS.
                if (world.method_8321(pos) instanceof GlacialCampfireBlockEntity campfire) {
                    campfire.setRemainingBurnTicks(GlacialCampfireBlockEntity.MAX_BURN_TICKS);
                }
                playKindlingIgnition(world, pos);
                // With no player the block is still lit, but no message is shown and no kindling
                // is consumed.
                if (player != null) {
                    player.method_7353(class_2561.method_43471("message.ice_age_survival.kindling.campfire_lit"), true);
                    if (!player.method_7337()) {
                        stack.method_7934(1);
                    }
                }
            }
            // Success is returned on both sides so the client also treats the use as handled, even
            // though only the server changed the block.
            return class_1269.field_5812;
        }

        boolean isBurntTorch = (ModBlocks.BURNT_TORCH != null && state.method_27852(ModBlocks.BURNT_TORCH))
                || (ModBlocks.UNLIT_TORCH != null && state.method_27852(ModBlocks.UNLIT_TORCH));
        boolean isBurntWallTorch = (ModBlocks.BURNT_WALL_TORCH != null && state.method_27852(ModBlocks.BURNT_WALL_TORCH))
                || (ModBlocks.UNLIT_WALL_TORCH != null && state.method_27852(ModBlocks.UNLIT_WALL_TORCH));
        // Neither campfire nor torch: defer to the base item so the use is not swallowed.
        if (!isBurntTorch && !isBurntWallTorch) {
            return super.method_7884(context);
        }

        if (!world.method_8608()) {
            // A standing torch becomes a plain lit torch. A wall torch copies the facing from the
            // old state so the new torch stays on the same wall, which requires the burnt and
            // unlit wall torch blocks to carry that property.
            if (isBurntTorch) {
                world.method_8652(pos, class_2246.field_10336.method_9564(), 3);
            } else {
                class_2350 facing = state.method_11654(class_2555.field_11731);
                world.method_8652(pos, class_2246.field_10099.method_9564()
                        .method_11657(class_2555.field_11731, facing), 3);
            }
            playKindlingIgnition(world, pos);
            if (player != null) {
                player.method_7353(class_2561.method_43471("message.ice_age_survival.kindling.torch_lit"), true);
                if (!player.method_7337()) {
                    stack.method_7934(1);
                }
            }
        }
        return class_1269.field_5812;
    }

    /**
     * Plays two sounds with no excluded player, so everyone nearby hears them. Only on a server
     * world it also spawns two particle bursts centred on the block: 12 particles at y + 0.5 and 6
     * at y + 0.6.
     */
    private static void playKindlingIgnition(class_1937 world, class_2338 pos) {
        world.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0f, 1.2f);
        world.method_8396(null, pos, class_3417.field_14993, class_3419.field_15245, 1.0f, 1.0f);
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11240,
                    pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D,
                    12, 0.15D, 0.2D, 0.15D, 0.05D);
            serverWorld.method_14199(class_2398.field_11251,
                    pos.method_10263() + 0.5D, pos.method_10264() + 0.6D, pos.method_10260() + 0.5D,
                    6, 0.1D, 0.15D, 0.1D, 0.02D);
        }
    }

    /**
     * Three fixed translated lines, the same for every stack.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.wooden_kindling.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.wooden_kindling.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.wooden_kindling.2"));
    }
}
