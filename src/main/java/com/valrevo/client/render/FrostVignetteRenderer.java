/*
 * Holds the last temperature state pushed in through updateClientTemperature and exposes it
 * through static getters. On each HUD frame it tints the screen with a frost outline texture once
 * the temperature drops below 50, then draws a temperature bar in the bottom-left corner. The
 * bar's color, icon and label depend on the warming flag and on whether the temperature has
 * reached zero. Nothing is drawn while there is no player or while either of the two player-state
 * checks in onHudRender is true.
 */
package com.valrevo.client.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class FrostVignetteRenderer implements HudRenderCallback {

    private static final class_2960 FROST_OUTLINE = class_2960.method_60655("minecraft", "textures/misc/powder_snow_outline.png");
    
    /**
     * Starts at 100, which draws no frost and a full bar until the first update arrives.
     */
    private static float clientTemperature = 100f;
    private static boolean clientIsWarming = false;
    private static boolean clientHasHeatStone = false;

    public static void updateClientTemperature(float temp, boolean isWarming, boolean hasHeatStone) {
        clientTemperature = temp;
        clientIsWarming = isWarming;
        clientHasHeatStone = hasHeatStone;
    }

    public static float getClientTemperature() {
        return clientTemperature;
    }

    public static boolean isClientWarming() {
        return clientIsWarming;
    }

    public static boolean hasClientHeatStone() {
        return clientHasHeatStone;
    }

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1724.method_7337() || client.field_1724.method_7325()) return;

        int width = drawContext.method_51421();
        int height = drawContext.method_51443();

        // 1. Draw frost vignette when temperature is < 50%
        if (clientTemperature < 50.0f) {
            // Intensity rises linearly as the temperature falls. A temperature of 20 gives (50 −
            // 20) / 50 = 0.6 alpha, and 0 or below clamps to 1.
            float intensity = (50.0f - clientTemperature) / 50.0f;
            float alpha = class_3532.method_15363(intensity, 0.0f, 1.0f);
            
            // Draw the powder snow outline texture to cover the screen with a white frosted vignette
            // Disable depth mask and depth test so it draws safely over 3D world content
            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            drawContext.method_51422(1.0f, 1.0f, 1.0f, alpha);
            drawContext.method_25291(FROST_OUTLINE, 0, 0, -90, 0.0F, 0.0F, width, height, width, height);
            // The shader color is reset to opaque white so that later HUD draws are not faded by
            // the frost alpha.
            drawContext.method_51422(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
            RenderSystem.disableBlend();
        }

        // 2. Draw custom temperature HUD bar at bottom left
        int hudX = 12;
        int hudY = height - 22;

        // Background
        drawContext.method_25294(hudX - 3, hudY - 3, hudX + 115, hudY + 14, 0x99101418);
        drawContext.method_25294(hudX - 4, hudY - 4, hudX + 116, hudY - 3, 0x55304050);

        int barWidth = 60;
        int barHeight = 4;
        int barX = hudX + 16;
        int barY = hudY + 5;

        // The bar is 60 pixels wide for a temperature of 100. For example, 45 gives 27 pixels.
        int fillWidth = (int) ((clientTemperature / 100.0f) * barWidth);
        
        // Green above 60, yellow above 30 up to 60, and red at 30 or below.
        int barColor = clientTemperature > 60.0f ? 0xFF44EE55 : (clientTemperature > 30.0f ? 0xFFFFCC22 : 0xFFFF3333);
        
        // Border
        drawContext.method_25294(barX - 1, barY - 1, barX + barWidth + 1, barY + barHeight + 1, 0xFF080C0E);
        // Inner Fill
        drawContext.method_25294(barX, barY, barX + fillWidth, barY + barHeight, barColor);

        // The warming branch takes priority over the freezing branch, so a player at 0 who is
        // warming sees the warming label.
        if (clientIsWarming) {
            drawContext.method_51433(client.field_1772, "🔥", hudX, hudY + 3, 0xFFFFAA00, false);
            // The cast truncates toward zero, so 45.9 displays as "45%".
            class_2561 warmingText = class_2561.method_43470("§a" + (int)clientTemperature + "% §6").method_10852(class_2561.method_43471("hud.ice_age_survival.warming"));
            drawContext.method_51439(client.field_1772, warmingText, barX + barWidth + 6, hudY + 3, 0xFFFFFFFF, false);
        } else if (clientTemperature <= 0.0f) {
            // The icon color switches every 5 world ticks between red and cyan. Without a world it
            // stays cyan.
            boolean flash = client.field_1687 != null && (client.field_1687.method_8510() % 10 < 5);
            int textColor = flash ? 0xFFFF2222 : 0xFF88FFFF;
            drawContext.method_51433(client.field_1772, "❄", hudX, hudY + 3, textColor, false);
            class_2561 freezingText = class_2561.method_43471("hud.ice_age_survival.freezing");
            drawContext.method_51439(client.field_1772, freezingText, barX + barWidth + 6, hudY + 3, 0xFFFF2222, false);
        } else {
            drawContext.method_51433(client.field_1772, "❄", hudX, hudY + 3, 0xFF88CCFF, false);
            drawContext.method_51433(client.field_1772, String.format("§b%d%%", (int)clientTemperature), barX + barWidth + 6, hudY + 3, 0xFFDDDDDD, false);
        }
    }
}
