/*
 * Lets a living entity walk on powder snow when its feet slot holds InsulatedSnowshoesItem or the
 * polar fur boots. The hook runs before the vanilla check and forces true for such entities. Every
 * other case falls through to the vanilla rule, so this can only add walkers, never remove them.
 */
package com.valrevo.mixin;

import com.valrevo.init.ModItems;
import com.valrevo.item.InsulatedSnowshoesItem;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_5635;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5635.class)
public class PowderSnowBlockMixin {

    @Inject(method = "canWalkOnPowderSnow", at = @At("HEAD"), cancellable = true)
    private static void ice_age_survival$canWalkOnPowderSnow(class_1297 entity,
                                                             CallbackInfoReturnable<Boolean> cir) {
        if (entity instanceof class_1309 living) {
            // Only the feet slot is looked at. The snowshoes are matched by class, so subclasses
            // count; the boots are matched by exact item.
            class_1799 feet = living.method_6118(class_1304.field_6166);
            if (!feet.method_7960()) {
                // Утеплённые снегоступы или полярные меховые сапоги позволяют ходить по рыхлому снегу.
                if (feet.method_7909() instanceof InsulatedSnowshoesItem
                        || feet.method_31574(ModItems.POLAR_FUR_BOOTS)) {
                    cir.setReturnValue(true);
                }
            }
        }
    }
}
