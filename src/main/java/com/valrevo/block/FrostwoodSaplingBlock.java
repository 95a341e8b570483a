/*
 * Sapling that grows with the given tree generator and accepts a wider set of floors than the
 * inherited placement rule.
 */
package com.valrevo.block;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_4970;
import net.minecraft.class_8813;

public class FrostwoodSaplingBlock extends class_2473 {

    public FrostwoodSaplingBlock(class_8813 generator, class_4970.class_2251 settings) {
        super(generator, settings);
    }

    /**
     * Returns true if the floor is one of four specific blocks or carries the
     * class_3481.field_29822 tag. Because of short-circuiting, the inherited check is consulted
     * only when none of those match, so it can add floors but never reject one already matched.
     */
    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Vanilla bitki kurallarına ek olarak birkaç buzul zemininde de dikmeyi onaylar
        return floor.method_27852(class_2246.field_10491) ||
                floor.method_27852(class_2246.field_10225) ||
                floor.method_27852(class_2246.field_10384) ||
                floor.method_27852(class_2246.field_10255) ||
                floor.method_26164(class_3481.field_29822) ||
                super.method_9695(floor, world, pos);
    }
}
