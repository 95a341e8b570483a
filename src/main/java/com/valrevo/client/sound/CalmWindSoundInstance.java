/*
 * Plays a calm wind sound tied to the client player, with the same per-tick steps as the blizzard
 * sound: copy the player's coordinates, pick a target volume, ease toward it and vary pitch.
 * Loudness depends only on being in a cold place, sky exposure and whether the rain gradient is
 * above 0.2. Severity flags are not consulted. It ends itself when the player is gone, or after
 * more than 30 ticks outside the cold at near-zero volume.
 */
package com.valrevo.client.sound;

import com.valrevo.client.fog.GlacialFogHandler;
import com.valrevo.init.ModSounds;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1101;
import net.minecraft.class_1959;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class CalmWindSoundInstance extends class_1101 {
    private final class_746 player;
    private int ticksExited = 0;
    private int tickCount = 0;

    public CalmWindSoundInstance(class_746 player) {
        super(ModSounds.WIND_CALM, class_3419.field_15256, class_5819.method_43047());
        this.player = player;
        this.field_5446 = true;
        this.field_5451 = 0;
        this.field_5442 = 0.01f;
        // The first tick replaces this starting pitch with the sine-based value.
        this.field_5441 = 0.95f;
        this.field_5439 = player.method_23317();
        this.field_5450 = player.method_23318();
        this.field_5449 = player.method_23321();
    }

    @Override
    public void method_16896() {
        if (this.player.method_31481() || this.player.method_37908() == null || !this.player.method_5805()) {
            this.method_24876();
            return;
        }

        this.field_5439 = this.player.method_23317();
        this.field_5450 = this.player.method_23318();
        this.field_5449 = this.player.method_23321();

        this.tickCount++;

        boolean inCold = isPlayerInColdEnvironment();
        boolean exposedToSky = this.player.method_37908().method_8311(this.player.method_24515());
        float rainGradient = this.player.method_37908().method_8430(1.0f);

        float targetVolume;
        if (inCold) {
            if (exposedToSky) {
                // Under open sky, a rain gradient above 0.2 lowers the target from 0.65 to 0.35;
                // under cover the target stays 0.18 whatever the rain.
                targetVolume = rainGradient > 0.2f ? 0.35f : 0.65f;
            } else {
                targetVolume = 0.18f;
            }
        } else {
            targetVolume = 0.0f;
        }

        // Each tick closes 3.5% of the gap, a slower fade than the blizzard sound's 4.5%.
        this.field_5442 = class_3532.method_16439(0.035f, this.field_5442, targetVolume);
        // Pitch sways between 0.93 and 0.99 over about 314 ticks (2π / 0.02) and ignores the
        // weather.
        this.field_5441 = 0.96f + (0.03f * class_3532.method_15374(this.tickCount * 0.02f));

        // The counter resets whenever the player is back in the cold or the volume is still
        // audible, so only an unbroken 31-tick quiet stretch stops the sound.
        if (!inCold && this.field_5442 < 0.015f) {
            this.ticksExited++;
            if (this.ticksExited > 30) {
                this.method_24876();
            }
        } else {
            this.ticksExited = 0;
        }
    }

    private boolean isPlayerInColdEnvironment() {
        if (this.player.method_37908() == null) return false;
        class_6880<class_1959> biome = this.player.method_37908().method_23753(this.player.method_24515());
        return GlacialFogHandler.isGlacialEnvironment(class_310.method_1551().field_1773 != null ? class_310.method_1551().field_1773.method_19418() : null) || biome.comp_349().method_8712() < 0.15f;
    }

    public float getCurrentVolume() {
        return field_5442;
    }

    public void scaleVolume(float factor) {
        this.field_5442 *= factor;
    }

    public void stopInstantly() {
        this.field_5442 = 0.0f;
        this.method_24876();
    }
}
