/*
 * A journal item whose volume, from 0 to 3, is an integer stored under KEY_VOLUME in the stack's
 * custom data. getVolume reads it, defaulting to 1 and clamping, and that value picks both the
 * display-name key and the tooltip keys. createJournal builds stacks already carrying a clamped
 * volume. Using the item plays a sound and, on the client only, asks a client helper class loaded
 * by name to open the journal screen.
 */
package com.valrevo.item;

import com.valrevo.init.ModItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Dr. Thorne's Journal — volumes 0 to 3, stored in the item's custom data.
 *
 * Reading the journal opens a custom GUI on the client.
 */
public class DrThorneJournalItem extends class_1792 {

    /**
     * Custom-data key holding the volume integer.
     */
    public static final String KEY_VOLUME = "volume";

    public DrThorneJournalItem(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The screen is only opened on the client, through the reflective call below.
        if (world.method_8608()) {
            openClientGui(stack);
        }
        player.method_5783(class_3417.field_17481, 1.0f, 1.0f);
        // Returns success on both sides; the second argument is true only on the client.
        return class_1271.method_29237(stack, world.method_8608());
    }

    /**
     * The helper is looked up by its name at runtime, so this class never links to client code
     * directly. Any failure, such as a missing class, a missing openJournal(stack) method or an
     * exception inside it, is swallowed and nothing is shown.
     */
    private void openClientGui(class_1799 stack) {
        // Lazy invocation to keep this class server-safe.
        try {
            Class<?> clientClazz = Class.forName(
                    "com.valrevo.client.gui.DrThorneJournalClientHelper");
            clientClazz.getMethod("openJournal", class_1799.class).invoke(null, stack);
        } catch (Throwable ignored) {
            // Client helper unavailable; nothing to show.
        }
    }

    /**
     * Returns 1 when the stack has no custom data or no volume key. Otherwise the stored value is
     * clamped into 0 to 3, so 7 reads as 3 and -2 reads as 0.
     */
    public static int getVolume(class_1799 stack) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        if (comp != null) {
            class_2487 nbt = comp.method_57461();
            if (nbt.method_10545(KEY_VOLUME)) {
                return Math.max(0, Math.min(3, nbt.method_10550(KEY_VOLUME)));
            }
        }
        return 1; // default to vol 1
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        int vol = getVolume(stack);
        // The name key is built from the volume. For example, volume 2 gives
        // item.ice_age_survival.dr_thorne_journal.vol_2.
        return class_2561.method_43471("item.ice_age_survival.dr_thorne_journal.vol_" + vol);
    }

    public static class_1799 createJournal(int volume) {
        class_1799 stack = new class_1799(ModItems.DR_THORNE_JOURNAL);
        class_2487 nbt = new class_2487();
        // The volume is clamped before it is stored, so getVolume reads back exactly what was
        // written. For example, createJournal(5) stores 3.
        nbt.method_10569(KEY_VOLUME, Math.max(0, Math.min(3, volume)));
        stack.method_57379(class_9334.field_49628,
                class_9279.method_57456(nbt));
        return stack;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
            List<class_2561> tooltip, class_1836 type) {
        int vol = getVolume(stack);
        // Two lines are chosen per volume, for example vol_0.0 and vol_0.1, followed by a shared
        // reading hint and then the base tooltip lines.
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.dr_thorne_journal.vol_" + vol + ".0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.dr_thorne_journal.vol_" + vol + ".1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.dr_thorne_journal.read_hint"));
        super.method_7851(stack, context, tooltip, type);
    }
}
