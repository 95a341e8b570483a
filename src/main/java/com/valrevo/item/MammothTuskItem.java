/*
 * An item with no behaviour of its own beyond its hover text, which gets two translated lines.
 */
package com.valrevo.item;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * Mammoth tusk, dropped by the woolly mammoth and used to repair mammoth plate.
 */
public class MammothTuskItem extends class_1792 {
    public MammothTuskItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Keys are appended in order, .0 then .1, whatever the stack, context or tooltip type.
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.mammoth_tusk.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.mammoth_tusk.1"));
    }
}
