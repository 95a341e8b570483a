/*
 * Replaces fog on the client while GlacialFogHandler reports a glacial environment. After vanilla
 * fog setup, the fog start, end, shape and colour are overwritten with values the handler
 * computes. After vanilla fog colour, the colour is overwritten again. updateFog is called only
 * from the fog hook, so the colour hook reuses whatever the handler computed last.
 */
package com.valrevo.mixin;

import com.valrevo.client.fog.GlacialFogHandler;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_6854;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public abstract class BackgroundRendererMixin {

    @Inject(method = "applyFog(Lnet/minecraft/client/render/Camera;Lnet/minecraft/client/render/BackgroundRenderer$FogType;FZF)V", at = @At("TAIL"))
    private static void injectGlacialFog(class_4184 camera, class_758.class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta, CallbackInfo ci) {
        // Only the one fog type compared here is changed; every other fog pass keeps its vanilla
        // values.
        if (GlacialFogHandler.isGlacialEnvironment(camera) && fogType == class_758.class_4596.field_20946) {
            // This must run before the getters below, which read the values it stores.
            GlacialFogHandler.updateFog(camera, viewDistance, tickDelta);
            RenderSystem.setShaderFogStart(GlacialFogHandler.getCurrentFogStart());
            RenderSystem.setShaderFogEnd(GlacialFogHandler.getCurrentFogEnd());
            RenderSystem.setShaderFogShape(class_6854.field_36350);
            RenderSystem.setShaderFogColor(
                GlacialFogHandler.getCurrentFogRed(),
                GlacialFogHandler.getCurrentFogGreen(),
                GlacialFogHandler.getCurrentFogBlue()
            );
        }
    }

    @Inject(method = "applyFogColor", at = @At("TAIL"))
    private static void injectGlacialFogColor(CallbackInfo ci) {
        // Skipped when the renderer or its camera is null; the vanilla colour then stands.
        if (class_310.method_1551().field_1773 != null) {
            class_4184 camera = class_310.method_1551().field_1773.method_19418();
            if (camera != null && GlacialFogHandler.isGlacialEnvironment(camera)) {
                RenderSystem.setShaderFogColor(
                    GlacialFogHandler.getCurrentFogRed(),
                    GlacialFogHandler.getCurrentFogGreen(),
                    GlacialFogHandler.getCurrentFogBlue()
                );
            }
        }
    }
}
