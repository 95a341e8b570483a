// Stand-in for Minecraft's SwordItem (intermediary class_1829).
package net.minecraft;

import java.util.List;

public class class_1829 extends class_1831 {
    public class_1829(class_1832 material, class_1792.class_1793 settings) {
        // createToolComponent: cobwebs at 15, the sword-efficient blocks at 1.5, two damage per block
        super(material, settings.method_57349(class_9334.field_50077, new class_9424(List.of(
                class_9424.class_9425.method_58431(List.of(class_2246.field_10343), 15.0f),
                class_9424.class_9425.method_58433(class_3481.field_44469, 1.5f)), 1.0f, 2)));
    }

    // createAttributeModifiers: attack damage and speed a sword of this material gives in the main hand
    public static class_9285 method_57394(class_1832 material, int baseAttackDamage, float attackSpeed) {
        return class_1766.method_57346(material, baseAttackDamage, attackSpeed);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return true;
    }
}
