/*
 * Defines armor pieces that reset the player's method_32312 value to 0 on each inventory tick, on
 * both sides, while the stack is worn in this piece's own slot. hasFullSet reports whether all
 * four listed slots hold this armor class.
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
 * 猛犸象板甲 - 重装防御装甲
 */
public class MammothPlateArmorItem extends class_1738 {

    public MammothPlateArmorItem(class_6880<class_1741> material, class_1738.class_8051 type,
            class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (entity instanceof class_1657 player) {
            // The slot comes from method_7685(), and the comparison is by reference. A second copy
            // carried elsewhere in the inventory never triggers the reset, only the stack that is
            // actually in the slot.
            class_1799 equipped = player.method_6118(this.method_7685());
            // 穿在身上时清除冰冻进度
            if (equipped == stack && player.method_32312() > 0) {
                player.method_32317(0);
            }
        }
    }

    /**
     * 检查玩家是否装备了全套重甲
     */
    public static boolean hasFullSet(class_1657 player) {
        // Any mix of MammothPlateArmorItem pieces counts, since only the item's class is checked.
        // An empty or different item in any one of the four slots gives false.
        return player.method_6118(class_1304.field_6169).method_7909() instanceof MammothPlateArmorItem &&
               player.method_6118(class_1304.field_6174).method_7909() instanceof MammothPlateArmorItem &&
               player.method_6118(class_1304.field_6172).method_7909() instanceof MammothPlateArmorItem &&
               player.method_6118(class_1304.field_6166).method_7909() instanceof MammothPlateArmorItem;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.mammoth_plate_armor.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.mammoth_plate_armor.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.mammoth_plate_armor.2"));
    }
}
