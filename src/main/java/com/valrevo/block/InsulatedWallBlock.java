/*
 * Plain block whose only custom behaviour is a three-line translated tooltip.
 */
package com.valrevo.block;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_4970;

public class InsulatedWallBlock extends class_2248 {
    public InsulatedWallBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 options) {
        // Super is not called. The keys end in .0, .1 and .2 and are appended in that order, so
        // the language files need all three.
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.insulated_wall.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.insulated_wall.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.insulated_wall.2"));
    }
}
