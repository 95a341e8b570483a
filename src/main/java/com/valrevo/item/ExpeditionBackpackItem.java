/*
 * Implements a wearable item whose stack stores its own contents in the class_9334.field_49622
 * component. method_7836 takes one of two paths. If user.method_5715() is true and the
 * class_1304.field_6174 slot is empty, it moves a copy of the stack into that slot. Otherwise,
 * when world.method_8608() is false, it opens a BackpackScreenHandler. getInventory unpacks the
 * component into a class_1277 of BACKPACK_SLOTS slots, a listener writes each change back through
 * saveInventory, and the tooltip reads the same component to list up to four entries.
 */
package com.valrevo.item;

import com.valrevo.screen.BackpackScreenHandler;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5151;
import net.minecraft.class_6880;
import net.minecraft.class_747;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public class ExpeditionBackpackItem extends class_1792 implements class_5151 {
    public ExpeditionBackpackItem(class_1792.class_1793 settings) { super(settings); }
    /**
     * Ties the item to class_1304.field_6174, the same slot that method_7836 checks and fills.
     */
    @Override public class_1304 method_7685() { return class_1304.field_6174; }
    @Override public class_6880<class_3414> method_31570() { return class_3417.field_14581; }

    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Requires that slot to be empty; if it is occupied, control falls through to opening the
        // screen, so an equipped item is never overwritten.
        if (user.method_5715() && user.method_6118(class_1304.field_6174).method_7960()) {
            if (!world.method_8608()) {
                // A copy goes into the slot before the held stack is set to 0 with method_7939, so
                // the item moves rather than being duplicated.
                user.method_5673(class_1304.field_6174, stack.method_7972());
                stack.method_7939(0);
                world.method_8396(null, user.method_24515(), class_3417.field_14581.comp_349(), class_3419.field_15248, 1.0f, 1.0f);
            }
            // method_29237 receives world.method_8608(), so both sides return the same stack but
            // with a different flag.
            return class_1271.method_29237(stack, world.method_8608());
        }
        if (!world.method_8608() && user instanceof class_3222 serverPlayer) {
            // Only class_1268.field_5808 maps to an index, taken from the player inventory's
            // field_7545; any other hand passes -1 to BackpackScreenHandler.
            int slotIndex = hand == class_1268.field_5808 ? serverPlayer.method_31548().field_7545 : -1;
            openScreen(serverPlayer, stack, slotIndex);
            // Uses the arguments 0.7f and 0.85f here, versus 1.0f and 1.0f on the equip path.
            world.method_8396(null, user.method_24515(), class_3417.field_14581.comp_349(), class_3419.field_15248, 0.7f, 0.85f);
        }
        return class_1271.method_29237(stack, world.method_8608());
    }

    /**
     * Builds a fresh class_1277 from backpackStack and attaches a save listener before the screen
     * opens. It then opens a class_747 whose factory hands that same inventory, lockedSlotIndex
     * and the stack to BackpackScreenHandler.
     */
    public static void openScreen(class_3222 player, class_1799 backpackStack, int lockedSlotIndex) {
        class_1277 inv = getInventory(backpackStack);
        // The lambda captures backpackStack itself, so every save writes into the same stack
        // object that was passed in.
        inv.method_5489(inventory -> saveInventory(backpackStack, inventory));
        player.method_17355(new class_747(
                (syncId, playerInv, playerEntity) ->
                        new BackpackScreenHandler(syncId, playerInv, inv, lockedSlotIndex, backpackStack),
                class_2561.method_43471("container.ice_age_survival.expedition_backpack")));
    }

    /**
     * The component is read with class_9288.field_49334 as the default, so a stack with no stored
     * contents yields BACKPACK_SLOTS empty slots. method_57492 fills a list prefilled with
     * field_8037, and the loop copies each entry into the class_1277 by index.
     */
    public static class_1277 getInventory(class_1799 stack) {
        class_1277 inv = new class_1277(BackpackScreenHandler.BACKPACK_SLOTS);
        class_9288 container = stack.method_57825(class_9334.field_49622, class_9288.field_49334);
        class_2371<class_1799> items = class_2371.method_10213(BackpackScreenHandler.BACKPACK_SLOTS, class_1799.field_8037);
        container.method_57492(items);
        for (int i = 0; i < BackpackScreenHandler.BACKPACK_SLOTS; i++) inv.method_5447(i, items.get(i));
        return inv;
    }

    public static void saveInventory(class_1799 stack, class_1263 inv) {
        // Writes BACKPACK_SLOTS entries by index, so inv must have at least that many slots. The
        // new component then replaces the old one wholesale.
        class_2371<class_1799> items = class_2371.method_10213(BackpackScreenHandler.BACKPACK_SLOTS, class_1799.field_8037);
        for (int i = 0; i < BackpackScreenHandler.BACKPACK_SLOTS; i++) items.set(i, inv.method_5438(i));
        stack.method_57379(class_9334.field_49622, class_9288.method_57493(items));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.expedition_backpack.desc").method_27692(class_124.field_1080));
        class_9288 container = stack.method_57825(class_9334.field_49622, class_9288.field_49334);
        // Counts entries by iterating method_59714; a second pass below lists them.
        int count = 0;
        for (class_1799 s : container.method_59714()) count++;
        if (count == 0) {
            tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.expedition_backpack.empty")
                    .method_27695(class_124.field_1063, class_124.field_1056));
        } else {
            tooltip.add(class_2561.method_43469("tooltip.ice_age_survival.expedition_backpack.capacity", count, BackpackScreenHandler.BACKPACK_SLOTS));
            int shown = 0;
            for (class_1799 s : container.method_59714()) {
                // After four entries, one line reports the remainder and the loop stops. With
                // seven entries, four are listed and count - shown = 3 goes to the more key.
                if (shown >= 4) { tooltip.add(class_2561.method_43469("tooltip.ice_age_survival.expedition_backpack.more", count - shown)); break; }
                // Each line joins a bullet, a copy of the name from method_7964, and " x" plus
                // method_7947, each with its own class_124 format.
                tooltip.add(class_2561.method_43470(" \u2022 ").method_27692(class_124.field_1063)
                        .method_10852(s.method_7964().method_27661().method_27692(class_124.field_1068))
                        .method_10852(class_2561.method_43470(" x" + s.method_7947()).method_27692(class_124.field_1080)));
                shown++;
            }
        }
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.expedition_backpack.keybind").method_27692(class_124.field_1062));
        // The superclass lines come after the custom ones.
        super.method_7851(stack, context, tooltip, type);
    }
}
