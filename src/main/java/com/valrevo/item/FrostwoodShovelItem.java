/*
 * Makes a class_1821 variant that multiplies the superclass mining value by 1.5 on five listed
 * class_2246 blocks. Its list has field_10491 added to the four used by the other Frostwood tools.
 * Each hit target gets a class_1294.field_5909 effect built with 40 and 0 before the superclass
 * hit logic.
 */
package com.valrevo.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1832;
import net.minecraft.class_2246;
import net.minecraft.class_2680;

public class FrostwoodShovelItem extends class_1821 {
    public FrostwoodShovelItem(class_1832 material, class_1792.class_1793 settings) { super(material, settings); }
    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        float s = super.method_58404(stack, state);
        // Example: a base of 6.0f on any of the five listed blocks returns 9.0f.
        if (state.method_27852(class_2246.field_10295) || state.method_27852(class_2246.field_10225) || state.method_27852(class_2246.field_10384) || state.method_27852(class_2246.field_10110) || state.method_27852(class_2246.field_10491)) return s * 1.5f;
        return s;
    }
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Applied before super.method_7873, whose result is returned as is.
        target.method_6092(new class_1293(class_1294.field_5909, 40, 0, false, true, true));
        return super.method_7873(stack, target, attacker);
    }
}
