/*
 * Looping wind that follows the player and each tick eases its volume toward a target set by
 * biome, sky exposure and rain: loud in the open in GLACIAL_PEAKS, muffled under cover, silent
 * elsewhere. It ends itself after lingering near silence outside the biome.
 */
package com.valrevo.client.sound;

import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModSounds;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1101;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.class_746;

/**
 * Continuous looping sound instance handling the intense howling blizzard winds.
 */
@Environment(EnvType.CLIENT)
public class BlizzardAmbienceSoundInstance extends class_1101 {
    private final class_746 player;
    private int transitionTicks = 0;

    public BlizzardAmbienceSoundInstance(class_746 player) {
        super(ModSounds.BLIZZARD_WIND, class_3419.field_15256, class_5819.method_43047());
        this.player = player;
        this.field_5446 = true;
        this.field_5451 = 0;
        // Starting at 0.01 lets the per-tick lerp fade the wind in, and the position is set now so
        // the first play is already at the player.
        this.field_5442 = 0.01f;
        this.field_5441 = 1.0f;
        this.field_5439 = player.method_23317();
        this.field_5450 = player.method_23318();
        this.field_5449 = player.method_23321();
    }

    @Override
    public void method_16896() {
        // A removed player or missing world stops the loop at once instead of fading it.
        if (player.method_31481() || player.method_37908() == null) {
            this.method_24876();
            return;
        }

        this.field_5439 = player.method_23317();
        this.field_5450 = player.method_23318();
        this.field_5449 = player.method_23321();

        boolean inBiome = player.method_37908().method_23753(player.method_24515()).method_40225(ModBiomes.GLACIAL_PEAKS);
        boolean exposedToSky = player.method_37908().method_8311(player.method_24515());
        float rainGradient = player.method_37908().method_8430(1.0f);

        float targetVolume;
        if (inBiome) {
            if (exposedToSky) {
                // In the open the volume ranges from 0.75 when dry to 1.2 at full rain.
                targetVolume = 0.75f + rainGradient * 0.45f; // Dramatic blizzard max volume level
            } else {
                targetVolume = 0.2f; // Sheltered: muffled wind
            }
        } else {
            targetVolume = 0.0f;
        }

        // Smooth volume lerp transition over time
        this.field_5442 = class_3532.method_16439(0.05f, this.field_5442, targetVolume);
        this.field_5441 = 0.95f + rainGradient * 0.15f; // Higher winds pitch up

        // Each tick closes 5% of the gap, so from 1.0 the volume drops below 0.02 after 77 ticks,
        // and 41 ticks later the sound stops; re-entering the biome resets the counter.
        if (!inBiome && this.field_5442 < 0.02f) {
            transitionTicks++;
            if (transitionTicks > 40) {
                this.method_24876();
            }
        } else {
            transitionTicks = 0;
        }
    }
}
