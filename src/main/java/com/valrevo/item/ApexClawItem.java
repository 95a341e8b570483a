/*
 * Adds no behaviour of its own except a fixed tooltip: six lines, made up of five translated keys
 * with a blank line that splits them into a group of three and a group of two.
 */
package com.valrevo.item;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class ApexClawItem extends class_1792 {
    public ApexClawItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.apex_claw.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.apex_claw.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.apex_claw.2"));
        tooltip.add(class_2561.method_43470(""));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.apex_claw.3"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.apex_claw.4"));
    }
}
