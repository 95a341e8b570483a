/*
 * Plays a blizzard wind sound that follows the client player and re-tunes itself on every call to
 * method_16896. Each tick copies the player's coordinates onto the sound and checks whether a
 * storm can be heard, using the cold check, the shared client severity flags and the world's rain
 * gradient. It then eases volume toward a target chosen from the storm kind and sky exposure, and
 * sets pitch from the same inputs plus a slow sine sway. The sound ends itself when the player is
 * gone or after a long quiet stretch, and callers can read, scale or cut its volume.
 */
package com.valrevo.client.sound;

import com.valrevo.client.fog.GlacialFogHandler;
import com.valrevo.client.weather.ClientWeatherSeverityManager;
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
public class BlizzardWindSoundInstance extends class_1101 {
    private final class_746 player;
    /**
     * Counts consecutive ticks with no storm and near-silent volume; any other tick resets it to
     * 0.
     */
    private int ticksStormEnded = 0;
    /**
     * Feeds the pitch sine and grows by one each tick for the sound's lifetime.
     */
    private int tickCount = 0;

    public BlizzardWindSoundInstance(class_746 player) {
        super(ModSounds.WIND_BLIZZARD, class_3419.field_15252, class_5819.method_43047());
        this.player = player;
        this.field_5446 = true;
        this.field_5451 = 0;
        // Volume starts just above zero and fades up from there; the player's coordinates are
        // copied so the sound is placed on them before the first tick.
        this.field_5442 = 0.01f;
        this.field_5441 = 1.0f;
        this.field_5439 = player.method_23317();
        this.field_5450 = player.method_23318();
        this.field_5449 = player.method_23321();
    }

    @Override
    public void method_16896() {
        // A removed, dead or world-less player ends the sound before any of the world reads below
        // run.
        if (this.player.method_31481() || this.player.method_37908() == null || !this.player.method_5805()) {
            this.method_24876();
            return;
        }

        this.field_5439 = this.player.method_23317();
        this.field_5450 = this.player.method_23318();
        this.field_5449 = this.player.method_23321();

        this.tickCount++;

        boolean inCold = isPlayerInColdEnvironment();
        float rainGradient = this.player.method_37908().method_8430(1.0f);
        
        boolean isWhiteout = ClientWeatherSeverityManager.isWhiteoutBlizzard();
        boolean isSnowfall = ClientWeatherSeverityManager.isFreezingSnowfall();
        // The severity flags count only inside a cold place, so the wind stays silent even during
        // a whiteout elsewhere.
        boolean isStorming = inCold && (isWhiteout || isSnowfall || rainGradient > 0.05f);
        
        boolean exposedToSky = this.player.method_37908().method_8311(this.player.method_24515());
        
        float targetVolume;
        if (isStorming) {
            if (isWhiteout) {
                targetVolume = exposedToSky ? 0.95f : 0.42f;
            } else if (isSnowfall) {
                targetVolume = exposedToSky ? 0.58f : 0.24f;
            } else {
                // Plain rain scales with its gradient: 0.5 gives 0.35 + 0.225 = 0.575 under open
                // sky and 0.12 + 0.075 = 0.195 under cover.
                targetVolume = exposedToSky ? 0.35f + rainGradient * 0.45f : 0.12f + rainGradient * 0.15f;
            }
        } else {
            targetVolume = 0.0f;
        }

        // Each tick closes 4.5% of the remaining gap, so going from 0.01 toward 0.95 the first
        // tick gives 0.0523 and fades never jump.
        this.field_5442 = class_3532.method_16439(0.045f, this.field_5442, targetVolume);

        float basePitch = isWhiteout ? 1.15f : (isSnowfall ? 1.05f : 0.95f);
        // A whiteout at full rain gives 1.15 + 0.15 = 1.30, swaying by ±0.04 over about 180 ticks
        // (2π / 0.035).
        this.field_5441 = basePitch + (rainGradient * 0.15f) + (0.04f * class_3532.method_15374(this.tickCount * 0.035f));

        // The sound stops only on the 31st consecutive quiet tick, so the fade-out completes
        // first.
        if (!isStorming && this.field_5442 < 0.015f) {
            this.ticksStormEnded++;
            if (this.ticksStormEnded > 30) {
                this.method_24876();
            }
        } else {
            this.ticksStormEnded = 0;
        }
    }

    private boolean isPlayerInColdEnvironment() {
        if (this.player.method_37908() == null) return false;
        class_6880<class_1959> biome = this.player.method_37908().method_23753(this.player.method_24515());
        // The player counts as cold when GlacialFogHandler reports a glacial environment for the
        // object taken from the client's field_1773 (null when that field is null), or when the
        // biome temperature is below 0.15.
        return GlacialFogHandler.isGlacialEnvironment(class_310.method_1551().field_1773 != null ? class_310.method_1551().field_1773.method_19418() : null) || biome.comp_349().method_8712() < 0.15f;
    }

    public float getCurrentVolume() {
        return field_5442;
    }

    public void scaleVolume(float factor) {
        // The next tick eases again from the scaled value, so one call only dips the volume
        // briefly.
        this.field_5442 *= factor;
    }

    public void stopInstantly() {
        // Volume is zeroed before stopping, so getCurrentVolume reports 0 afterwards.
        this.field_5442 = 0.0f;
        this.method_24876();
    }
}
