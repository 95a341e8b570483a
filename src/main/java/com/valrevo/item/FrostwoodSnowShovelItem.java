/*
 * Defines a class_1821 variant that triples its mining value on three listed blocks and turns
 * method_7884 into an area clear. It picks a start height from the clicked block and breaks each
 * class_2246.field_10477 block in the 3×3 at that height, summing their class_2488.field_11518
 * values. If the sum is positive, it plays a sound, charges 1 damage to the stack and reports the
 * sum. Otherwise it defers to the superclass.
 */
package com.valrevo.item;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2488;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FrostwoodSnowShovelItem extends class_1821 {

    public FrostwoodSnowShovelItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        float base = super.method_58404(stack, state);
        // Example: a base of 2.0f becomes 6.0f on any of the three listed blocks.
        if (state.method_27852(class_2246.field_10477) || state.method_27852(class_2246.field_10491) || state.method_27852(class_2246.field_27879))
            return base * 3.0f;
        return base;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937  world  = context.method_8045();
        class_2338  clickedPos = context.method_8037();
        class_1657  player = context.method_8036();
        class_1799  stack  = context.method_8041();

        class_2680 clickedState = world.method_8320(clickedPos);
        // If the clicked block is itself field_10477, the sweep stays at its height; otherwise it
        // uses clickedPos.method_10084().
        class_2338 startPos = clickedState.method_27852(class_2246.field_10477) ? clickedPos : clickedPos.method_10084();

        int clearedCount = 0;
        // One mutable position is reused for all nine checks instead of allocating nine positions.
        class_2338.class_2339 mutable = new class_2338.class_2339();

        // Clear snow layers in a 3×3 area around the target
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                mutable.method_10103(startPos.method_10263() + dx, startPos.method_10264(), startPos.method_10260() + dz);
                class_2680 state = world.method_8320(mutable);

                if (state.method_27852(class_2246.field_10477)) {
                    // When world.method_8608() is true, matches are skipped without counting, so
                    // clearedCount stays 0 on that side and control reaches super.method_7884.
                    if (!world.method_8608()) {
                        // The value is read before method_8651 is called on that position, while
                        // the state still holds it.
                        int layers = state.method_11654(class_2488.field_11518);
                        world.method_8651(mutable, true, player);
                        // Example: three matching blocks with values 1, 2 and 8 give clearedCount
                        // 11.
                        clearedCount += layers;

                        if (world instanceof class_3218 srv)
                            srv.method_14199(
                                    new class_2388(class_2398.field_11217, class_2246.field_10491.method_9564()),
                                    mutable.method_10263() + 0.5, mutable.method_10264() + 0.2, mutable.method_10260() + 0.5,
                                    5, 0.2, 0.1, 0.2, 0.05);
                    }
                }
            }
        }

        if (clearedCount > 0) {
            world.method_8396(null, startPos, class_3417.field_15165, class_3419.field_15245, 1.0f, 1.2f);

            if (!world.method_8608() && player != null) {
                // Guarded by player != null, so the damage and the message are skipped when the
                // context carries no player, though the sound above still plays.
                stack.method_7970(1, player, class_1309.method_56079(context.method_20287()));
                player.method_7353(
                        class_2561.method_43469("message.ice_age_survival.snow_shovel.cleared", clearedCount), true);
            }
            return class_1269.field_5812;
        }

        // Reached when nothing was counted; the superclass use behaviour runs instead.
        return super.method_7884(context);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.frostwood_snow_shovel.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.frostwood_snow_shovel.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.frostwood_snow_shovel.2"));
    }
}
