/*
 * Replaces the sky and cloud colours returned by the client world while the camera is in a glacial
 * environment. Each hook runs after vanilla has computed its colour and passes that colour to
 * GlacialFogHandler as the base. It keeps the vanilla colour when the handler returns null.
 */
package com.valrevo.mixin;

import com.valrevo.client.fog.GlacialFogHandler;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_638.class)
public abstract class ClientWorldMixin {

    @Inject(method = "getSkyColor", at = @At("RETURN"), cancellable = true)
    private void injectGlacialSkyColor(class_243 cameraPos, float tickDelta, CallbackInfoReturnable<class_243> cir) {
        // With no renderer or camera there is nothing to test, so the vanilla colour is returned
        // unchanged.
        if (class_310.method_1551().field_1773 != null) {
            class_4184 camera = class_310.method_1551().field_1773.method_19418();
            if (camera != null && GlacialFogHandler.isGlacialEnvironment(camera)) {
                class_243 customSky = GlacialFogHandler.getDynamicSkyColor(camera, cir.getReturnValue(), tickDelta);
                if (customSky != null) {
                    cir.setReturnValue(customSky);
                }
            }
        }
    }

    /**
     * Same pattern as the sky hook, applied to the cloud colour.
     */
    @Inject(method = "getCloudsColor", at = @At("RETURN"), cancellable = true)
    private void injectGlacialCloudsColor(float tickDelta, CallbackInfoReturnable<class_243> cir) {
        if (class_310.method_1551().field_1773 != null) {
            class_4184 camera = class_310.method_1551().field_1773.method_19418();
            if (camera != null && GlacialFogHandler.isGlacialEnvironment(camera)) {
                class_243 customClouds = GlacialFogHandler.getDynamicCloudsColor(camera, cir.getReturnValue(), tickDelta);
                if (customClouds != null) {
                    cir.setReturnValue(customClouds);
                }
            }
        }
    }
}
