package com.valrevo.client.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_310;

/**
 * Client side helper to open the Survival Guide screen.
 */
@Environment(EnvType.CLIENT)
public class SurvivalGuideClientHelper {
    /**
     * Replaces the current screen; the book is built in the client's active language at call time.
     */
    public static void openGuide(class_1799 stack) {
        class_310.method_1551().method_1507(new SurvivalGuideBookScreen(stack));
    }
}
