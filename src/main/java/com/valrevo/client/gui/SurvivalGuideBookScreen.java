package com.valrevo.client.gui;

import com.valrevo.item.SurvivalGuideItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3872;
import net.minecraft.class_9302;

/**
 * Vanilla Minecraft Book Screen (BookScreen) for the Arctic Survival Guide.
 * Pages follow the client's active language.
 */
@Environment(EnvType.CLIENT)
public class SurvivalGuideBookScreen extends class_3872 {

    /**
     * True when the client language code starts with "tr". It only picks the header text.
     */
    private final boolean isTurkish;

    public SurvivalGuideBookScreen(class_1799 guideStack) {
        // Resolve translated written book contents for the client's active language
        super(resolveContents(guideStack));

        // Falls back to "tr" when no client, language manager or code is available. The same
        // lookup runs in resolveContents, which must be static to be called before super.
        String lang = "tr"; // Default language
        class_310 client = class_310.method_1551();
        if (client != null && client.method_1526() != null) {
            String code = client.method_1526().method_4669();
            if (code != null) {
                lang = code.toLowerCase();
            }
        }
        this.isTurkish = lang.startsWith("tr");
    }

    private static class_3872.class_3931 resolveContents(class_1799 stack) {
        // Resolve language locally for the book texts
        String lang = "tr";
        class_310 client = class_310.method_1551();
        if (client != null && client.method_1526() != null) {
            String code = client.method_1526().method_4669();
            if (code != null) {
                lang = code.toLowerCase();
            }
        }

        // lang is the lowercased full code, such as "en_us" or "tr_tr", or the fallback "tr".
        class_9302 content = SurvivalGuideItem.createBookContent(lang);
        return new class_3872.class_3931(content.method_57525(false));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        // Add a header title above the book
        int bookHeight = 192; // Standard Minecraft Book Height
        // The header sits 14 px above the book top, but never higher than y=6 on short windows.
        int topY = (this.field_22790 - bookHeight) / 2;

        // Prettify titles
        String titleText = this.isTurkish ? "§b❄ KUTUP HAYATTA KALMA REHBERİ ❄" : "§b❄ POLAR SURVIVAL GUIDE ❄";
        context.method_27534(
                this.field_22793,
                class_2561.method_43470(titleText),
                this.field_22789 / 2,
                Math.max(6, topY - 14),
                0xFFFFFF
        );
    }
}
