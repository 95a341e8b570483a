/*
 * Drives cold-climate client audio each tick. onClientTick keeps at most one calm-wind and one
 * blizzard-wind loop alive and caps their combined volume. It then counts down per-effect timers
 * for footstep crunches, distant ice creaks, shelter patting, roof rattles, breath exhales with a
 * vapor particle, and shivers. All state is static, so a single shared controller serves the
 * client. Temperature comes from FrostVignetteRenderer and storm state from
 * ClientWeatherSeverityManager, and stopAll drops the wind loops on disconnect or whenever there
 * is no live player or world.
 */
package com.valrevo.client.sound;

import com.valrevo.client.render.FrostVignetteRenderer;
import com.valrevo.client.weather.ClientWeatherSeverityManager;
import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModSounds;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;

/**
 * Centralized management of ambient, weather, footsteps, and physiological sounds for Ice Age Survival.
 */
@Environment(EnvType.CLIENT)
public class AmbientSoundController {
    /**
     * A new instance is made only when its field is null or the old one reports done, so loops of
     * the same kind never stack.
     */
    private static CalmWindSoundInstance calmWindInstance = null;
    private static BlizzardWindSoundInstance blizzardWindInstance = null;

    /**
     * Tick countdowns whose start values only set the delay before the first event; each one is
     * rerolled when it fires.
     */
    private static int iceCreakTimer = 600;
    private static int shiverTimer = 160;
    private static int frostBreathTimer = 100;
    private static int tentPattingTimer = 40;
    private static int roofRattleTimer = 180;

    /**
     * Horizontal position from the last grounded tick; starting at the origin, the first grounded
     * tick usually falls into the 5-block reset branch.
     */
    private static double lastStepX = 0;
    private static double lastStepZ = 0;
    private static double accumulatedStepDist = 0.0;

    private static final class_5819 random = class_5819.method_43047();

    public static void register() {
        // Clears the static wind references so the next session starts with fresh loops.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            stopAll(client);
        });
    }

    public static void onClientTick(class_310 client) {
        class_746 player = client.field_1724;
        class_638 world = client.field_1687;

        // Death and removal are covered too: the loops stop at once, and no timer advances until a
        // live player is back.
        if (player == null || world == null || player.method_31481() || !player.method_5805()) {
            stopAll(client);
            return;
        }

        class_2338 playerPos = player.method_24515();
        boolean inCold = isColdEnvironment(world, playerPos);
        float rainGradient = world.method_8430(1.0f);
        boolean isWhiteout = ClientWeatherSeverityManager.isWhiteoutBlizzard();
        boolean isSnowfall = ClientWeatherSeverityManager.isFreezingSnowfall();

        // 1. Manage Calm Wind and Blizzard Wind Ambience dynamic crossfading
        if (inCold && (calmWindInstance == null || calmWindInstance.method_4793())) {
            // Loops only start while cold; apart from stopAll, this method never stops a running
            // one when the player leaves the cold.
            calmWindInstance = new CalmWindSoundInstance(player);
            client.method_1483().method_4873(calmWindInstance);
        }

        // Blizzard wind needs cold plus an active storm: whiteout, freezing snowfall or a rain
        // gradient above 0.05.
        if (inCold && (isWhiteout || isSnowfall || rainGradient > 0.05f) && (blizzardWindInstance == null || blizzardWindInstance.method_4793())) {
            blizzardWindInstance = new BlizzardWindSoundInstance(player);
            client.method_1483().method_4873(blizzardWindInstance);
        }

        // Runs only while both loops are live, and both are scaled by the same factor, which keeps
        // their ratio: 0.6 + 0.55 = 1.15 gives a scale of 0.8, so 0.48 + 0.44 = 0.92.
        if (calmWindInstance != null && blizzardWindInstance != null && !calmWindInstance.method_4793() && !blizzardWindInstance.method_4793()) {
            float total = calmWindInstance.getCurrentVolume() + blizzardWindInstance.getCurrentVolume();
            if (total > 0.92f) {
                float scale = 0.92f / total;
                calmWindInstance.scaleVolume(scale);
                blizzardWindInstance.scaleVolume(scale);
            }
        }

        // 2. Realistic snow, ice, and block footsteps
        handleRealisticFootsteps(world, player);

        // 3. Distant random ice-creaks in winter environment
        iceCreakTimer--;
        // The timer is rerolled whether or not a creak plays, so away from cold and ice the check
        // simply runs again after the next delay.
        if (iceCreakTimer <= 0) {
            iceCreakTimer = 600 + random.method_43048(1200); // Random schedule between 30s to 90s
            if (inCold || isNearGlacialIce(world, playerPos)) {
                playDirectionalIceCreak(world, player);
            }
        }

        // 4. Snow shelter tent patting & structural moaning
        boolean exposed = world.method_8311(playerPos);
        // Counts down only while something blocks the sky and a storm is on, with a rain threshold
        // of 0.1. The 30 to 74 tick delay is rerolled even when hasOverheadShelter finds no
        // matching roof.
        if (!exposed && (isWhiteout || isSnowfall || rainGradient > 0.1f)) {
            tentPattingTimer--;
            if (tentPattingTimer <= 0) {
                tentPattingTimer = 30 + random.method_43048(45);
                if (hasOverheadShelter(world, playerPos)) {
                    // Placed 2.2 blocks above the feet so the sound seems to come from the roof.
                    world.method_8486(player.method_23317(), player.method_23318() + 2.2, player.method_23321(),
                            ModSounds.SNOW_TENT_PATTING, class_3419.field_15256, 0.4f + random.method_43057() * 0.15f, 1.65f + random.method_43057() * 0.3f, false);
                }
            }
        }

        // Needs a whiteout and any cover, without the block check that patting uses; the delay is
        // 160 to 359 ticks.
        if (isWhiteout && !exposed) {
            roofRattleTimer--;
            if (roofRattleTimer <= 0) {
                roofRattleTimer = 160 + random.method_43048(200);
                world.method_8486(player.method_23317(), player.method_23318() + 3.0, player.method_23321(),
                        class_3417.field_14607, class_3419.field_15256, 0.45f, 0.65f, false);
            }
        }

        // 5. Physiological breathing & character shivering tactile sounds
        float currentTemp = FrostVignetteRenderer.getClientTemperature();
        // Creative and spectator players skip both effects. Leaving this branch resets breath to
        // 100 and shiver to 160, so the first sound after re-entering the cold waits a full fixed
        // delay.
        if (currentTemp < 35.0f && !player.method_7337() && !player.method_7325()) {
            // A. Frosty Breath rhythm
            frostBreathTimer--;
            if (frostBreathTimer <= 0) {
                // Colder means faster breaths: at 0 degrees the delay is 60 to 89 ticks, and at 30
                // it is 111 to 140 (30/35*60 = 51.4, truncated after adding 60).
                frostBreathTimer = (int) (60 + (currentTemp / 35.0f) * 60) + random.method_43048(30);
                // 1. Play physical breath exhale sound
                world.method_8486(player.method_23317(), player.method_23320(), player.method_23321(),
                        ModSounds.PLAYER_FROST_BREATH, class_3419.field_15248, 0.5f, 0.95f + random.method_43057() * 0.15f, false);
                // 2. Spawn breath vapor particle in front of the face
                class_243 look = player.method_5828(1.0f);
                // Vapor starts 0.35 blocks along the look vector from the eyes and 0.12 below
                // them, then drifts slowly in the horizontal look direction with a small upward
                // push.
                world.method_8406(class_2398.field_28013,
                        player.method_23317() + look.field_1352 * 0.35, player.method_23320() - 0.12 + look.field_1351 * 0.35, player.method_23321() + look.field_1350 * 0.35,
                        look.field_1352 * 0.04, 0.02, look.field_1350 * 0.04);
            }

            // B. Shivering shudder sounds under 20.0 temp
            if (currentTemp < 20.0f) {
                shiverTimer--;
                if (shiverTimer <= 0) {
                    // At 10 degrees the base is 100 + 40 = 140 ticks plus up to 29, and the volume
                    // is 0.65 + 0.5*0.35 = 0.825, reaching 1.0 at 0 degrees.
                    int baseInterval = (int) (100 + (currentTemp / 20.0f) * 80);
                    shiverTimer = baseInterval + random.method_43048(30);
                    float severityVolume = 0.65f + ((20.0f - currentTemp) / 20.0f) * 0.35f;
                    float pitch = 0.95f + random.method_43057() * 0.15f;
                    world.method_8486(player.method_23317(), player.method_23320(), player.method_23321(),
                            ModSounds.PLAYER_SHIVER, class_3419.field_15248, severityVolume, pitch, false);
                }
            } else {
                // Held at 120 between 20 and 35 degrees, so the first shiver comes 120 ticks after
                // the temperature drops below 20.
                shiverTimer = 120;
            }
        } else {
            frostBreathTimer = 100;
            shiverTimer = 160;
        }
    }

    /**
     * Steps come from accumulated horizontal distance. While airborne or riding, the last position
     * is not updated, so on landing the distance covered since the last grounded tick is added, or
     * discarded if it reaches 5.
     */
    private static void handleRealisticFootsteps(class_638 world, class_746 player) {
        if (!player.method_24828() || player.method_5765()) return;

        double dx = player.method_23317() - lastStepX;
        double dz = player.method_23321() - lastStepZ;
        double dist = Math.sqrt(dx * dx + dz * dz);

        if (dist >= 5.0) { // Teleport or large jump: reset step tracking
            accumulatedStepDist = 0;
            lastStepX = player.method_23317();
            lastStepZ = player.method_23321();
            return;
        }

        // Moves of 0.005 or less are ignored as jitter, but the stored position still follows the
        // player.
        if (dist > 0.005) {
            accumulatedStepDist += dist;
        }
        lastStepX = player.method_23317();
        lastStepZ = player.method_23321();

        // A step comes every 1.35 blocks when sprinting and every 1.85 when walking. The
        // accumulator resets whether or not a sound plays, so steps on other blocks are silent.
        double requiredDist = player.method_5624() ? 1.35 : 1.85;
        if (accumulatedStepDist >= requiredDist) {
            accumulatedStepDist = 0;
            class_2338 feetPos = player.method_24515();
            class_2338 belowPos = feetPos.method_10074();

            class_2680 feetState = world.method_8320(feetPos);
            class_2680 belowState = world.method_8320(belowPos);

            // Both the feet block (where snow layers sit) and the block below are checked; snow is
            // tested first, so it wins over ice.
            if (isSnowBlock(feetState) || isSnowBlock(belowState)) {
                // Play Custom Dense Loose Snow step crunch
                float vol = player.method_5624() ? 0.9f : 0.7f;
                float pitch = 0.9f + random.method_43057() * 0.18f;
                world.method_8486(player.method_23317(), player.method_23318(), player.method_23321(),
                        ModSounds.SNOW_STEP_CRUNCH, class_3419.field_15248, vol, pitch, false);

            } else if (isIceBlock(feetState) || isIceBlock(belowState)) {
                // Play Custom Ice tink & smooth slide
                float vol = player.method_5624() ? 0.75f : 0.55f;
                float pitch = 1.3f + random.method_43057() * 0.25f;
                world.method_8486(player.method_23317(), player.method_23318(), player.method_23321(),
                        ModSounds.ICE_SLIDE_TINK, class_3419.field_15248, vol, pitch, false);
            }
        }
    }

    private static boolean isSnowBlock(class_2680 state) {
        return state.method_27852(class_2246.field_10477) || state.method_27852(class_2246.field_10491) || state.method_27852(class_2246.field_27879);
    }

    private static boolean isIceBlock(class_2680 state) {
        return state.method_27852(class_2246.field_10295) || state.method_27852(class_2246.field_10225) || state.method_27852(class_2246.field_10384) || state.method_27852(class_2246.field_10110);
    }

    /**
     * Scans 2 to 6 blocks above the player and returns on the first non-air match; a non-matching
     * block doesn't end the scan, so a higher roof still counts.
     */
    private static boolean hasOverheadShelter(class_638 world, class_2338 pos) {
        class_2338.class_2339 mutable = new class_2338.class_2339();
        for (int dy = 2; dy <= 6; dy++) {
            mutable.method_10103(pos.method_10263(), pos.method_10264() + dy, pos.method_10260());
            class_2680 state = world.method_8320(mutable);
            if (!state.method_26215()) {
                // Covered by common building block tags, snow or ice
                if (state.method_26164(class_3481.field_15481) || state.method_26164(class_3481.field_15479) ||
                    state.method_26164(class_3481.field_15501) || state.method_26164(class_3481.field_16443) ||
                    state.method_26164(class_3481.field_15471) || state.method_26164(class_3481.field_15468) ||
                    state.method_26164(class_3481.field_15502) || state.method_27852(class_2246.field_10491) ||
                    state.method_27852(class_2246.field_10225) || state.method_27852(class_2246.field_10384)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Places the creak within 14 blocks horizontally and 4 to 14 below the player, but at least 2
     * above the world's bottom.
     */
    private static void playDirectionalIceCreak(class_638 world, class_746 player) {
        double offsetX = (random.method_43058() - 0.5) * 28.0;
        double offsetY = -4.0 - random.method_43058() * 10.0;
        double offsetZ = (random.method_43058() - 0.5) * 28.0;

        double soundX = player.method_23317() + offsetX;
        double soundY = Math.max(world.method_31607() + 2, player.method_23318() + offsetY);
        double soundZ = player.method_23321() + offsetZ;

        float volume = 0.85f + random.method_43057() * 0.15f;
        float pitch = 0.55f + random.method_43057() * 0.2f;

        world.method_8486(soundX, soundY, soundZ, ModSounds.ICE_CREAK,
                class_3419.field_15256, volume, pitch, false);
    }

    /**
     * Oasis biomes override everything, even an active storm. Otherwise a glacial biome, a base
     * biome temperature below 0.15 or either storm flag counts as cold, and a biome without a key
     * passes null to the ModBiomes checks.
     */
    private static boolean isColdEnvironment(class_638 world, class_2338 pos) {
        class_6880<class_1959> biome = world.method_23753(pos);
        class_5321<class_1959> biomeKey = biome.method_40230().orElse(null);

        if (ModBiomes.isOasisBiome(biomeKey)) return false;
        return ModBiomes.isGlacialBiome(biomeKey) || biome.comp_349().method_8712() < 0.15f ||
               ClientWeatherSeverityManager.isWhiteoutBlizzard() ||
               ClientWeatherSeverityManager.isFreezingSnowfall();
    }

    /**
     * Samples a sparse grid of 125 blocks: x and z at -8, -4, 0, 4, 8 and y from -6 to 2 in steps
     * of 2, returning at the first of the four ice blocks.
     */
    private static boolean isNearGlacialIce(class_638 world, class_2338 pos) {
        int r = 8;
        class_2338.class_2339 mutable = new class_2338.class_2339();
        for (int x = -r; x <= r; x+=4) {
            for (int y = -6; y <= 2; y+=2) {
                for (int z = -r; z <= r; z+=4) {
                    mutable.method_10103(pos.method_10263() + x, pos.method_10264() + y, pos.method_10260() + z);
                    class_2680 state = world.method_8320(mutable);
                    if (state.method_27852(class_2246.field_10295) || state.method_27852(class_2246.field_10225) ||
                        state.method_27852(class_2246.field_10384) || state.method_27852(class_2246.field_10110)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The fields are nulled even without a client, so the next cold tick creates fresh loops.
     */
    public static void stopAll(class_310 client) {
        if (calmWindInstance != null) {
            calmWindInstance.stopInstantly();
            if (client != null && client.method_1483() != null) {
                client.method_1483().method_4870(calmWindInstance);
            }
            calmWindInstance = null;
        }
        if (blizzardWindInstance != null) {
            blizzardWindInstance.stopInstantly();
            if (client != null && client.method_1483() != null) {
                client.method_1483().method_4870(blizzardWindInstance);
            }
            blizzardWindInstance = null;
        }
    }
}
