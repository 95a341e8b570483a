/*
 * A food item whose static FOOD_COMPONENT sets 8 and 1.2f, the class_1802.field_8428 item, and a
 * ModStatusEffects.WARMTH instance (3600, 0) applied with chance 1.0f. After super finishes
 * consuming it on the server for a class_3222, it adds 35.0f to PlayerTemperatureManager, adds 5f
 * to PlayerThirstManager, and sends a message.
 */
package com.valrevo.item;

import com.valrevo.init.ModStatusEffects;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.thirst.PlayerThirstManager;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4174;

/**
 * ═══════════════════════════════════════════════════════════════════
 *  🫕 SICAK BUZUL KAHVALTISI (Warm Glacial Mash) — ISINDIRICI YEMEK
 * ═══════════════════════════════════════════════════════════════════
 *
 * Etkileri:
 *   - Vücut sıcaklığı +35.0
 *   - Susuzluk (Thirst) değerine 5 puan eklenir
 *   - 8 puan açlık, Sıcaklık (Warmth) etkisi, yenince kase bırakır
 */
public class WarmGlacialMashItem extends class_1792 {

    /**
     * Her zaman yenebilir besleyici değer.
     * 8 puan açlık çubuğu, 1.2 saturation.
     */
    public static final class_4174 FOOD_COMPONENT = new class_4174.class_4175()
            .method_19238(8)
            .method_19237(1.2f)
            .method_19240()
            .method_60500(class_1802.field_8428)
            .method_19239(new class_1293(ModStatusEffects.WARMTH, 3600, 0), 1.0f)
            .method_19242();

    public WarmGlacialMashItem(class_1792.class_1793 settings) {
        // The component is attached in the constructor, so every instance uses the shared
        // FOOD_COMPONENT whatever settings the caller passes.
        super(settings.method_19265(FOOD_COMPONENT));
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // The use action is fixed to field_8950 and does not depend on the stack.
        return class_1839.field_8950;
    }


    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Super runs first, so the normal consumption and its result stack come before the extra
        // temperature and thirst gains.
        class_1799 result = super.method_7861(stack, world, user);

        // On the client, or for a user that is not a class_3222, only super's effects apply.
        if (!world.method_8608() && user instanceof class_3222 player) {
            // Vücut sıcaklığını artır
            PlayerTemperatureManager.addTemperature(player, 35.0f); 
            
            // Susuzluk değerine ekle
            PlayerThirstManager.addThirst(player, 5f);

            // Yemek bitişi aksiyon çubuğu mesajı
            player.method_7353(
                class_2561.method_43471("message.ice_age_survival.warm_glacial_mash.eaten"), true);
        }

        // Super's stack is returned unchanged, so the added effects do not alter what is left in
        // the hand.
        return result;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
                               List<class_2561> tooltip, class_1836 type) {
        // Six fixed keys are added, and super's method is not called, so it adds no lines.
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.warm_glacial_mash.desc"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.warm_glacial_mash.temp"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.warm_glacial_mash.thirst"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.warm_glacial_mash.warmth"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.warm_glacial_mash.feed"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.warm_glacial_mash.always_edible"));
    }
}
