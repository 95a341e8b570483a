/*
 * Defines an item that acts in method_7836 only when world.method_8608() is false. It opens a
 * class_747 whose factory builds a RadioScreenHandler from just the sync id and the player
 * inventory, titled with the item's own translation key. It also plays ModSounds.RADIO_SWITCH at
 * the player's three coordinates. The held stack is returned as is, and the tooltip is four fixed
 * translation lines.
 */
package com.valrevo.item;

import com.valrevo.init.ModSounds;
import com.valrevo.screen.RadioScreenHandler;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3419;
import net.minecraft.class_747;

public class FrequencyRadioItem extends class_1792 {
    public FrequencyRadioItem(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!world.method_8608()) {
            player.method_17355(new class_747(
                (syncId, inventory, p) -> new RadioScreenHandler(syncId, inventory),
                class_2561.method_43471("item.ice_age_survival.frequency_radio")
            ));
            // Played with null as the first argument and the arguments 0.85f and 1.0f, just after
            // the screen is opened.
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                ModSounds.RADIO_SWITCH, class_3419.field_15248, 0.85f, 1.0f);
        }
        // method_22427 is returned on both sides with the same stack.
        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.frequency_radio.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.frequency_radio.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.frequency_radio.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.frequency_radio.3"));
    }
}
