package com.valrevo.client.render;

import com.valrevo.client.model.BackpackModel;
import com.valrevo.init.ModItems;
import com.valrevo.item.ExpeditionBackpackItem;

import java.lang.reflect.Method;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_591;
import net.minecraft.class_742;

/**
 * Renders the Expedition Backpack on the player's back using the dedicated
 * BackpackModel.
 *
 * The backpack is rendered if ANY of these conditions is true:
 *  - It's equipped in the chestplate slot
 *  - It's held in either hand
 *  - It's in any inventory slot
 *  - It's in a Trinkets slot (via reflection, no hard dependency)
 */
@Environment(EnvType.CLIENT)
public class BackpackFeatureRenderer extends class_3887<class_742, class_591<class_742>> {

    public static final class_2960 BACKPACK_TEXTURE =
            class_2960.method_60655("ice_age_survival", "textures/entity/backpack/expedition_backpack.png");

    private final BackpackModel backpackModel;

    public BackpackFeatureRenderer(class_3883<class_742, class_591<class_742>> context, class_5599 loader) {
        super(context);
        this.backpackModel = new BackpackModel(loader.method_32072(BackpackModel.BACKPACK_MODEL_LAYER));
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
                       class_742 player, float limbAngle, float limbDistance, float tickDelta,
                       float animationProgress, float headYaw, float headPitch) {
        if (player.method_5767()) return;
        // Both early returns happen before the push below, so the push/pop pair stays balanced.
        if (!hasBackpack(player)) return;

        matrices.method_22903();

        // Follow the body's current rotation.
        this.method_17165().field_3391.method_22703(matrices);

        // If the player is wearing chest armor, shift the backpack slightly
        // along Z and scale it up a little so it sits on top of the armor
        // instead of being buried underneath it.
        class_1799 chestStack = player.method_6118(class_1304.field_6174);
        // A backpack in the chest slot is not counted as armor, so it is drawn without the offset.
        boolean wearingChestArmor = !chestStack.method_7960() &&
                !(chestStack.method_7909() instanceof ExpeditionBackpackItem);
        if (wearingChestArmor) {
            // The 0.06 Z shift and 4% scale come after the body rotation, so they follow the body.
            matrices.method_46416(0.0f, 0.0f, 0.06f);
            matrices.method_22905(1.04f, 1.04f, 1.04f);
        }

        class_4588 vertexConsumer = vertexConsumers.getBuffer(
                class_1921.method_23578(BACKPACK_TEXTURE));

        // A 0xFFFFFFFF colour draws the texture untinted and fully opaque.
        backpackModel.method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 0xFFFFFFFF);

        matrices.method_22909();
    }

    /**
     * Returns true if the given player has an Expedition Backpack in any
     * recognized slot (chest, both hands, inventory, or Trinkets).
     */
    public static boolean hasBackpack(class_742 player) {
        class_1799 chest = player.method_6118(class_1304.field_6174);
        if (chest.method_7909() instanceof ExpeditionBackpackItem) {
            return true;
        }
        if (player.method_6079().method_7909() instanceof ExpeditionBackpackItem) {
            return true;
        }
        if (player.method_6047().method_7909() instanceof ExpeditionBackpackItem) {
            return true;
        }
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && stack.method_7909() instanceof ExpeditionBackpackItem) {
                return true;
            }
        }
        // Trinkets slot check (reflection)
        if (checkTrinkets(player)) {
            return true;
        }
        return false;
    }

    /**
     * Checks if the player has an Expedition Backpack in any Trinkets
     * slot via reflection. Returns false if Trinkets is not installed
     * or any lookup fails (without throwing).
     */
    private static boolean checkTrinkets(class_742 player) {
        // Without Trinkets, Class.forName throws and the method returns false. No lookup is
        // cached, so this reflection repeats on every call.
        try {
            // Trinkets (Fabric)
            Class<?> trinketsApiClass = Class.forName("dev.emi.trinkets.api.TrinketsApi");
            Method getTrinketComponent = trinketsApiClass.getMethod("getTrinketComponent", class_1309.class);
            Optional<?> optComponent = (Optional<?>) getTrinketComponent.invoke(null, player);
            if (optComponent == null || !optComponent.isPresent()) return false;
            Object component = optComponent.get();
            Method isEquipped = component.getClass().getMethod("isEquipped", class_1792.class);
            // This tests the single registered item instance, while the other checks use
            // instanceof ExpeditionBackpackItem.
            return (Boolean) isEquipped.invoke(component, ModItems.EXPEDITION_BACKPACK);
        } catch (Throwable ignored) {
            return false;
        }
    }
}
