/*
 * Builds a DrThorneJournalScreen from the given item stack and passes it to method_1507 on the
 * shared client instance.
 */
package com.valrevo.client.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_310;

/**
 * Client-side helper for opening Dr. Thorne's Journal screen.
 */
@Environment(EnvType.CLIENT)
public class DrThorneJournalClientHelper {
    public static void openJournal(class_1799 stack) {
        class_310.method_1551().method_1507(new DrThorneJournalScreen(stack));
    }
}
