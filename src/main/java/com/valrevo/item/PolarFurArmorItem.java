/*
 * Defines armor pieces that reset the player's method_32312 value to 0 when method_8608() is
 * false, acting only from the stack worn in this piece's own slot. A private hasFullSet checks
 * that all four listed slots hold PolarFurArmorItem before a second reset is applied.
 */
package com.valrevo.item;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_6880;

/**
 * 极地裘皮 - 中等防御 + 冰寒抗性
 * 穿在身上时清除冰冻进度
 */
public class PolarFurArmorItem extends class_1738 {

    public PolarFurArmorItem(class_6880<class_1741> material, class_1738.class_8051 type,
            class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Returns before any work where method_8608() is true, so the reset is done on one side
        // only.
        if (world.method_8608()) return;

        if (entity instanceof class_1657 player) {
            // This is a reference comparison with the stack in this piece's slot. The same item
            // elsewhere in the inventory is ignored.
            class_1799 equipped = player.method_6118(this.method_7685());

            // 仅检查穿在身上的这件装备
            if (equipped == stack) {
                if (player.method_32312() > 0) {
                    player.method_32317(0);
                }
                if (hasFullSet(player) && player.method_32312() > 0) {
                    // 套装直接捂死
                    player.method_32317(0);
                }
            }
        }
    }

    /**
     * Private, so only method_7888 here uses this check. MammothPlateArmorItem has its own public
     * check of the same four slots.
     */
    private static boolean hasFullSet(class_1657 player) {
        return player.method_6118(class_1304.field_6169).method_7909() instanceof PolarFurArmorItem &&
               player.method_6118(class_1304.field_6174).method_7909() instanceof PolarFurArmorItem &&
               player.method_6118(class_1304.field_6172).method_7909() instanceof PolarFurArmorItem &&
               player.method_6118(class_1304.field_6166).method_7909() instanceof PolarFurArmorItem;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Two fixed translation keys are added for every stack, whatever its state.
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.polar_fur_armor.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.polar_fur_armor.1"));
    }
}
