/*
 * A client-only hook that hands the HUD draw context to ThirstHudRenderer at the end of the
 * status-bar pass.
 */
package com.valrevo.mixin;

import com.valrevo.client.render.ThirstHudRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Renders the thirst bar after the regular status bars.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class InGameHudMixin {

    @Inject(
            method = "renderStatusBars",
            at = @At("TAIL")
    )
    private void renderThirstBarOnStatusBars(class_332 context, CallbackInfo ci) {
        // No condition is checked here, so the call happens on every status-bar pass.
        ThirstHudRenderer.renderThirstBar(context);
    }
}
