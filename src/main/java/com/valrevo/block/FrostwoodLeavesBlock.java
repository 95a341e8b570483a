/*
 * Leaf block that adds a drip effect on top of the inherited display tick. On roughly one call in
 * ten, and only when the block below does not present a full face, it spawns one of two falling
 * particles just under the leaf.
 */
package com.valrevo.block;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class FrostwoodLeavesBlock extends class_2397 {

    public FrostwoodLeavesBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Calling super first keeps the inherited leaf effects, so the drip is an extra.
        super.method_9496(state, world, pos, random);

        // 1/10 olasılıkla damlama
        if (random.method_43048(10) == 0) {
            class_2338 downPos = pos.method_10074();
            class_2680 downState = world.method_8320(downPos);

            // Altı tam dolu değilse
            if (!method_9501(downState.method_26220(world, downPos), class_2350.field_11036)) {
                // X and z are random within the block's width, and y sits 0.05 below its bottom.
                // Leaf (4, 70, 9) gives x in [4, 5), y = 69.95 and z in [9, 10).
                double offsetX = (double) pos.method_10263() + random.method_43058();
                double offsetY = (double) pos.method_10264() - 0.05D;
                double offsetZ = (double) pos.method_10260() + random.method_43058();

                // %50 olasılıkla iki farklı parçacıktan biri
                if (random.method_43056()) {
                    world.method_8406(class_2398.field_28013, offsetX, offsetY, offsetZ, 0.0D, -0.02D, 0.0D);
                } else {
                    world.method_8406(class_2398.field_28078, offsetX, offsetY, offsetZ, 0.0D, -0.01D, 0.0D);
                }
            }
        }
    }
}
