// Stand-in for Minecraft's ToolMaterial (intermediary class_1832): durability, speed, damage and repair item of a tool tier.
package net.minecraft;

import java.util.List;

public interface class_1832 {
    // getDurability
    int method_8025();

    // getMiningSpeedMultiplier
    float method_8027();

    // getAttackDamage
    float method_8028();

    // getInverseTag: blocks this tier cannot mine
    class_6862<class_2248> method_58419();

    // getEnchantability
    int method_8026();

    // getRepairIngredient
    class_1856 method_8023();

    // createComponent: the tool component of this tier: never drops the blocks it is too weak for, mines and
    // drops the effective blocks at its speed
    default class_9424 method_58418(class_6862<class_2248> effectiveBlocks) {
        return new class_9424(List.of(class_9424.class_9425.method_58427(this.method_58419()),
                class_9424.class_9425.method_58428(effectiveBlocks, this.method_8027())), 1.0f, 1);
    }
}
