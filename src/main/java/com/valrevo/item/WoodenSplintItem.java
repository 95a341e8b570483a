/*
 * Applying the splint, on the server only, does the following: it removes two status effects,
 * heals 4.0 health, grants a 200-tick speed effect, plays two sounds, shows a message and consumes
 * one splint outside creative mode. The message depends on whether the first removed effect was
 * present beforehand.
 */
package com.valrevo.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Деревянная шина — снимает замедление (перелом) и слабость, немного лечит и даёт ускорение.
 */
public class WoodenSplintItem extends class_1792 {

    public WoodenSplintItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!world.method_8608() && user instanceof class_3222 player) {
            // This must be read before the removal below. Afterwards the check would always be
            // false and the fracture message would never show.
            boolean hadSlowness = player.method_6059(class_1294.field_5909);
            player.method_6016(class_1294.field_5909);
            player.method_6016(class_1294.field_5911);
            player.method_6025(4.0f);
            player.method_6092(new class_1293(
                    class_1294.field_5904, 200, 0, false, true, true));
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14581.comp_349(), class_3419.field_15248,
                    1.0f, 0.9f);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14808, class_3419.field_15248,
                    0.8f, 1.4f);
            if (hadSlowness) {
                player.method_7353(class_2561.method_43471("message.ice_age_survival.splint.fracture_cured"), true);
            } else {
                player.method_7353(class_2561.method_43471("message.ice_age_survival.splint.applied"), true);
            }
            if (!player.method_7337()) {
                stack.method_7934(1);
            }
            // A server player gets a consume result. Every other case, including the client, falls
            // through to a plain success result.
            return class_1271.method_22427(stack);
        }
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.wooden_splint.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.wooden_splint.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.wooden_splint.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.wooden_splint.3"));
    }
}
