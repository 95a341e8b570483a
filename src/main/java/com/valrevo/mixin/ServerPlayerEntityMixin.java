/*
 * At the start of consuming the active item, adds thirst and temperature for three drinks and
 * shows a matching message. The checks run in order and each match returns, so at most one bonus
 * applies per consumption. Because the hook runs before vanilla consumption, the active stack
 * still holds the item being finished.
 */
package com.valrevo.mixin;

import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.thirst.PlayerThirstManager;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hydrates/warms the player when finishing drinking the active item.
 */
@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {

    @Inject(method = "consumeItem", at = @At("HEAD"))
    private void injectItemDrinkThirst(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        class_1799 stack = player.method_6030();
        if (stack == null || stack.method_7960()) return;

        // Once this item matches, the method returns whether or not its contents are water, so it
        // never reaches the later checks.
        if (stack.method_31574(class_1802.field_8574)) {
            class_1844 potion = stack.method_57824(class_9334.field_49651);
            // Only water bottles count.
            if (potion != null && potion.method_57401(class_1847.field_8991)) {
                // Water gives 8 thirst and 8 temperature, the second drink 10 and 5, and the third
                // 6 and 10.
                PlayerThirstManager.addThirst(player, 8.0f);
                PlayerTemperatureManager.addTemperature(player, 8.0f);
                player.method_7353(class_2561.method_43471("message.ice_age_survival.drink.warm_water"), true);
            }
            return;
        }

        if (stack.method_31574(class_1802.field_8103)) {
            PlayerThirstManager.addThirst(player, 10.0f);
            PlayerTemperatureManager.addTemperature(player, 5.0f);
            player.method_7353(class_2561.method_43471("message.ice_age_survival.drink.milk"), true);
            return;
        }

        if (stack.method_31574(class_1802.field_20417)) {
            PlayerThirstManager.addThirst(player, 6.0f);
            PlayerTemperatureManager.addTemperature(player, 10.0f);
            player.method_7353(class_2561.method_43471("message.ice_age_survival.drink.honey"), true);
        }
    }
}
