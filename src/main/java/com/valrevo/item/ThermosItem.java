/*
 * Turns an empty thermos into ModItems.COLD_WATER_THERMOS from water, and warns when it is used
 * empty on a campfire whose field_17352 property is set. method_7836 ray-casts from the player and
 * fills from any fluid in the field_15517 tag, leaving the fluid block unchanged. method_7884
 * handles clicked blocks: a field_27097 block with a level above zero is lowered by one level on
 * the server, and a matching campfire block with that property set produces only a warning. In
 * both fill paths the swap goes through class_5328.method_30012. Player messages are sent only
 * when method_8608 is false.
 */
package com.valrevo.item;

import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3922;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5328;
import net.minecraft.class_5556;
import net.minecraft.class_5712;

/**
 * 🍶 Termos – Boş termos
 *
 * ★ Su kaynağına sağ tıklanınca soğuk su termosuna dönüşür.
 * ★ Oltar (Cauldron): Su dolu oltardan bir seviye su alarak dolar.
 * ★ Kamp Ateşi: Yanan kamp ateşine boşken kullanılırsa uyarı verir.
 */
public class ThermosItem extends class_1792 {

    public ThermosItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // ══════════════════════════════════════════════════════════════════════════
    //  ★ SU KAYNAĞINDAN DOLDURMA ★
    // ══════════════════════════════════════════════════════════════════════════
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // 1. Su kaynağına (nehir, göl, okyanus) bakıyor mu?
        class_3965 hitResult = method_7872(world, user, class_3959.class_242.field_1345);
        // Anything other than a field_1332 hit falls through to the final pass result.
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_2338 pos = hitResult.method_17777();

            // The method_8505 check runs before any fluid is read, so a refused position returns
            // pass with no sound, event or fill.
            if (!world.method_8505(user, pos)) return class_1271.method_22430(itemStack);

            class_3610 fluidState = world.method_8316(pos);
            // The fluid is matched by tag, so any fluid in field_15517 qualifies and others fall
            // through to pass. Nothing here changes the fluid block.
            if (fluidState.method_15767(class_3486.field_15517)) {
                // Kova doldurma sesi ve sıvı alma olayı
                world.method_43128(user, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14779, class_3419.field_15248, 1.0f, 1.0f);
                world.method_33596(user, class_5712.field_28167, pos);

                // The message is sent only on the server side, while the sound and game event
                // above run on both sides.
                if (!world.method_8608()) {
                    user.method_7353(
                        class_2561.method_43471("message.ice_age_survival.thermos.fill_water"), true);
                }
                // method_30012 gets the current stack, the user and a new cold water thermos, and
                // the stack it returns becomes the result.
                class_1799 filledStack = class_5328.method_30012(itemStack, user, new class_1799(ModItems.COLD_WATER_THERMOS));
                return class_1271.method_29237(filledStack, world.method_8608());
            }
        }

        // 2. Su bulunamadı
        return class_1271.method_22430(itemStack);
    }

    // ══════════════════════════════════════════════════════════════════════════
    //  ★ OLTAR (CAULDRON) DOLDURMA MANTIĞI ★
    // ══════════════════════════════════════════════════════════════════════════
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_1657 player = context.method_8036();
        class_1799 itemStack = context.method_8041();
        class_1268 hand = context.method_20287();

        // 1. Su dolu oltar mı?
        if (state.method_27852(class_2246.field_27097)) {
            // A level of 0 skips the fill and falls through to the campfire check and then to
            // super.
            int level = state.method_11654(class_5556.field_27206);
            if (level > 0) {
                // The client returns success without changing anything; the level drop, sound,
                // message and item swap all happen on the server.
                if (!world.method_8608()) {
                    // Oltar seviyesini bir azalt
                    class_5556.method_31650(state, world, pos);

                    // Orijinal dünya doldurma (kova alma) sesi
                    world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 1.0f, 1.0f);

                    if (player != null) {
                        player.method_7353(
                            class_2561.method_43471("message.ice_age_survival.thermos.fill_cauldron"), true);
                    }

                    // Termosu değiştir
                    class_1799 filledStack = class_5328.method_30012(itemStack, player, new class_1799(ModItems.COLD_WATER_THERMOS));
                    // method_7884 returns only a class_1269, so the new stack has to be put into
                    // the hand explicitly.
                    player.method_6122(hand, filledStack);
                }
                return class_1269.field_5812;
            }
        }

        // 2. Yanan kamp ateşi mi? Boş termos için uyarı ver
        boolean isLitCampfire = state.method_27852(class_2246.field_17350) || state.method_27852(class_2246.field_23860) ||
                                (ModBlocks.GLACIAL_CAMPFIRE != null && state.method_27852(ModBlocks.GLACIAL_CAMPFIRE));
        // Both a block match and a true field_17352 property are required; any other block reaches
        // super.
        if (isLitCampfire && state.method_11654(class_3922.field_17352)) {
            if (!world.method_8608() && player != null) {
                player.method_7353(
                    class_2561.method_43471("message.ice_age_survival.thermos.empty_heat_warning"), true);
            }
            // field_21466 is returned on both sides, and the thermos stays empty.
            return class_1269.field_21466;
        }

        // Pasif/Bloklara normal kullanım uygula
        return super.method_7884(context);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Three fixed keys are added, and super's method is not called, so it adds no lines.
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.thermos.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.thermos.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.thermos.2"));
    }
}
