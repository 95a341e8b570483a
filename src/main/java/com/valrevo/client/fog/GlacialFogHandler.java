package com.valrevo.client.fog;

import com.valrevo.client.weather.ClientWeatherSeverityManager;
import com.valrevo.init.ModBiomes;

import net.minecraft.class_1297;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_6880;

/**
 * GlacialFogHandler: Implements custom frozen visual effects and smooth animated fog transitions.
 * 
 * Transitions smoothly between:
 * - Normal Glacial Light Frozen Fog (when clear/starting)
 * - Dense Physical Blizzard White-Out (during active blizzard/snowfall)
 */
public class GlacialFogHandler {

    // === NORMAL FROZEN FOG PARAMETERS ===
    public static final float NORMAL_FOG_START = 16.0f;
    public static final float NORMAL_FOG_END = 64.0f;
    public static final float NORMAL_COLOR_R = 0.847f; // Pale Glacial Blue RGB (r: 216, g: 232, b: 248)
    public static final float NORMAL_COLOR_G = 0.910f;
    public static final float NORMAL_COLOR_B = 0.973f;

    // === ACTIVE BLIZZARD WHITE-OUT PARAMETERS ===
    public static final float BLIZZARD_FOG_START = 4.0f; // Extremely dense start
    public static final float BLIZZARD_FOG_END = 18.0f;  // Maximum horizon reduction
    public static final float BLIZZARD_COLOR_R = 0.690f; // Brutal Grey-White RGB (r: 176, g: 184, b: 192)
    public static final float BLIZZARD_COLOR_G = 0.722f;
    public static final float BLIZZARD_COLOR_B = 0.753f;

    // === SKY COLOR PARAMETERS (RGB 0-1 floats) ===
    /** Soft pale blue for normal/clear conditions */
    public static final class_243 NORMAL_SKY_COLOR = new class_243(0.58, 0.71, 0.86);
    /** Slate dark grey-white for heavy blizzards */
    public static final class_243 BLIZZARD_SKY_COLOR = new class_243(0.20, 0.22, 0.25);

    // === CLOUDS COLOR PARAMETERS (RGB 0-1 floats) ===
    /** Pale white-blue clouds for normal conditions */
    public static final class_243 NORMAL_CLOUDS_COLOR = new class_243(0.85, 0.91, 0.97);
    /** Dark overcast heavy clouds for heavy blizzards */
    public static final class_243 BLIZZARD_CLOUDS_COLOR = new class_243(0.26, 0.29, 0.32);

    // Animated variables to ensure smooth visual transitions (no flickering/jumps)
    private static float currentFogStart = NORMAL_FOG_START;
    private static float currentFogEnd = NORMAL_FOG_END;
    private static float currentFogRed = NORMAL_COLOR_R;
    private static float currentFogGreen = NORMAL_COLOR_G;
    private static float currentFogBlue = NORMAL_COLOR_B;

    /**
     * Checks if the camera is currently in a glacial or cold biome, or freezing weather is active.
     * @param camera The active game camera
     * @return true if the player is in glacial/frozen conditions
     */
    public static boolean isGlacialEnvironment(class_4184 camera) {
        // A missing camera, focused entity or world gives false before any biome lookup.
        if (camera == null) return false;
        class_1297 focused = camera.method_19331();
        if (focused == null || focused.method_37908() == null) return false;

        class_2338 pos = focused.method_24515();
        class_6880<class_1959> biomeEntry = focused.method_37908().method_23753(pos);
        // A biome entry without a registry key yields a null key here, and that null is still
        // passed to the ModBiomes checks below.
        class_5321<class_1959> biomeKey = biomeEntry.method_40230().orElse(null);

        // Oasis biomes never count as glacial, even when their temperature is low
        if (ModBiomes.isOasisBiome(biomeKey)) {
            return false;
        }

        // Because the oasis check returns first, an oasis is never glacial, even during a whiteout
        // blizzard or freezing snowfall. Otherwise any single term is enough. The temperature term
        // catches cold biomes not listed here, using a strict cut-off below 0.15.
        return ModBiomes.isGlacialBiome(biomeKey) ||
               biomeEntry.method_40225(class_1972.field_35115) ||
               biomeEntry.method_40225(class_1972.field_9453) ||
               biomeEntry.method_40225(class_1972.field_34472) ||
               biomeEntry.method_40225(class_1972.field_35117) ||
               biomeEntry.comp_349().method_8712() < 0.15f ||
               ClientWeatherSeverityManager.isWhiteoutBlizzard() ||
               ClientWeatherSeverityManager.isFreezingSnowfall();
    }

    /**
     * Updates and smoothly transitions the clientside fog rendering variables.
     * 
     * @param camera The active game camera
     * @param viewDistance Current viewport radius in blocks
     * @param tickDelta Sub-tick interpolation delta
     */
    public static void updateFog(class_4184 camera, float viewDistance, float tickDelta) {
        // Returning here leaves the animated values untouched, so they keep their last state while
        // no world is loaded.
        class_638 world = class_310.method_1551().field_1687;
        if (world == null || camera == null) return;

        class_1297 focused = camera.method_19331();
        // A null focused entity counts as not exposed, so it falls through to the underground fog.
        boolean exposedToSky = focused != null && world.method_8311(focused.method_24515());

        float targetStart;
        float targetEnd;
        float targetR;
        float targetG;
        float targetB;

        float rainGradient = world.method_8430(tickDelta);
        float thunderGradient = world.method_8478(tickDelta);
        // The stronger of rain and thunder becomes the 0 to 1 blend weight for the clear-weather
        // branch.
        float stormIntensity = Math.max(rainGradient, thunderGradient);

        if (exposedToSky) {
            // Whiteout is tested before freezing snowfall, so it wins when both are active.
            if (ClientWeatherSeverityManager.isWhiteoutBlizzard()) {
                // Complete physical white-out (fog from 1 to 4 blocks)
                targetStart = 1.0f;
                targetEnd = 4.0f;
                targetR = 0.5658f; // RGB: 144, 151, 163
                targetG = 0.59204f;
                targetB = 0.64005f;
            } else if (ClientWeatherSeverityManager.isFreezingSnowfall()) {
                // Dreary dark cold freezing snowfall (fog from 8 to 24 blocks)
                targetStart = 8.0f;
                targetEnd = 24.0f;
                targetR = BLIZZARD_COLOR_R;
                targetG = BLIZZARD_COLOR_G;
                targetB = BLIZZARD_COLOR_B;
            } else {
                // Normal / clear, dynamically interpolated by weather overlay strength
                targetStart = class_3532.method_16439(stormIntensity, NORMAL_FOG_START, 28.0f);
                targetEnd = class_3532.method_16439(stormIntensity, NORMAL_FOG_END, BLIZZARD_FOG_END + 30.0f);
                targetR = class_3532.method_16439(stormIntensity, NORMAL_COLOR_R, BLIZZARD_COLOR_R);
                targetG = class_3532.method_16439(stormIntensity, NORMAL_COLOR_G, BLIZZARD_COLOR_G);
                targetB = class_3532.method_16439(stormIntensity, NORMAL_COLOR_B, BLIZZARD_COLOR_B);
            }

            // Ensure fog end never exceeds the vanilla game setting view distance
            targetEnd = Math.min(targetEnd, viewDistance);
        } else {
            // Underground / Inside glacial caverns (highly dense frosty fog)
            targetStart = Math.min(18.0f, viewDistance * 0.25f);
            // Both distances scale with view distance and are capped at 18 and 50. A view distance
            // of 64 gives start 16 and end 41.6; from about 77 blocks up, both caps apply.
            targetEnd = Math.min(50.0f, viewDistance * 0.65f);
            // These targets sit halfway between the normal fog colour and a fixed grey-blue,
            // giving about 0.799, 0.855 and 0.912.
            targetR = class_3532.method_16439(0.5f, NORMAL_COLOR_R, 0.75f);
            targetG = class_3532.method_16439(0.5f, NORMAL_COLOR_G, 0.80f);
            targetB = class_3532.method_16439(0.5f, NORMAL_COLOR_B, 0.85f);
        }

        // Active real-time state transition interpolation (avoids flickering / smooth ease-transitions)
        float lerpFactor = 0.05f; // Interpolate smoothly at 5% per update
        // Each call closes 5% of the remaining gap, so the transition speed depends on how often
        // updateFog runs, not on tickDelta. Example: an end moving from 64 toward 4 is at 61 after
        // one call and still near 9.9 after 45 calls.
        currentFogStart = class_3532.method_16439(lerpFactor, currentFogStart, targetStart);
        currentFogEnd = class_3532.method_16439(lerpFactor, currentFogEnd, targetEnd);
        currentFogRed = class_3532.method_16439(lerpFactor, currentFogRed, targetR);
        currentFogGreen = class_3532.method_16439(lerpFactor, currentFogGreen, targetG);
        currentFogBlue = class_3532.method_16439(lerpFactor, currentFogBlue, targetB);
    }

    /**
     * Calculates the dynamic sky color based on active weather conditions and world lighting factors.
     * Smoothly interpolates from clear winter sky to dramatic/dark grey blizzard skies, and scales
     * with the brightness of the vanilla sky color.
     * 
     * @param camera The active game camera
     * @param vanillaSkyColor The vanilla sky color
     * @param tickDelta Interpolate factor between world ticks
     * @return Dynamic sky color, or vanillaSkyColor if no world is loaded
     */
    public static class_243 getDynamicSkyColor(class_4184 camera, class_243 vanillaSkyColor, float tickDelta) {
        class_638 world = class_310.method_1551().field_1687;
        if (world == null) {
            // The argument is returned unchanged, even when it is null.
            return vanillaSkyColor;
        }

        float rainGradient = world.method_8430(tickDelta);
        float thunderGradient = world.method_8478(tickDelta);
        float stormIntensity = Math.max(rainGradient, thunderGradient);

        // Interpolate colors
        double r = class_3532.method_16436(stormIntensity, NORMAL_SKY_COLOR.field_1352, BLIZZARD_SKY_COLOR.field_1352);
        double g = class_3532.method_16436(stormIntensity, NORMAL_SKY_COLOR.field_1351, BLIZZARD_SKY_COLOR.field_1351);
        double b = class_3532.method_16436(stormIntensity, NORMAL_SKY_COLOR.field_1350, BLIZZARD_SKY_COLOR.field_1350);

        // Blend with vanilla world lighting (makes the sky dark grey/black at night!)
        if (vanillaSkyColor != null) {
            // Brightness is the plain average of the vanilla components, floored at 0.1 so the sky
            // never scales to full black. Example: vanilla (0.3, 0.6, 0.9) averages 0.6, turning a
            // clear red of 0.58 into 0.348.
            double brightness = Math.max(0.1, (vanillaSkyColor.field_1352 + vanillaSkyColor.field_1351 + vanillaSkyColor.field_1350) / 3.0);
            return new class_243(r * brightness, g * brightness, b * brightness);
        }

        // Reached only when vanillaSkyColor is null; the storm-blended colour is then used without
        // any darkening.
        return new class_243(r, g, b);
    }

    /**
     * Calculates the dynamic clouds color based on active weather conditions and world lighting factors.
     * 
     * @param camera The active game camera
     * @param vanillaCloudsColor The vanilla clouds color
     * @param tickDelta Interpolate factor between world ticks
     * @return Dynamic clouds color, or vanillaCloudsColor if no world is loaded
     */
    public static class_243 getDynamicCloudsColor(class_4184 camera, class_243 vanillaCloudsColor, float tickDelta) {
        class_638 world = class_310.method_1551().field_1687;
        if (world == null) {
            return vanillaCloudsColor;
        }

        float rainGradient = world.method_8430(tickDelta);
        float thunderGradient = world.method_8478(tickDelta);
        float stormIntensity = Math.max(rainGradient, thunderGradient);

        // Interpolate colors
        double r = class_3532.method_16436(stormIntensity, NORMAL_CLOUDS_COLOR.field_1352, BLIZZARD_CLOUDS_COLOR.field_1352);
        double g = class_3532.method_16436(stormIntensity, NORMAL_CLOUDS_COLOR.field_1351, BLIZZARD_CLOUDS_COLOR.field_1351);
        double b = class_3532.method_16436(stormIntensity, NORMAL_CLOUDS_COLOR.field_1350, BLIZZARD_CLOUDS_COLOR.field_1350);

        // Blend with vanilla world lighting
        if (vanillaCloudsColor != null) {
            // The floor here is 0.15, so clouds are never scaled below 15% of their blended
            // colour.
            double brightness = Math.max(0.15, (vanillaCloudsColor.field_1352 + vanillaCloudsColor.field_1351 + vanillaCloudsColor.field_1350) / 3.0);
            return new class_243(r * brightness, g * brightness, b * brightness);
        }

        // Reached only when vanillaCloudsColor is null; the blended colour is then returned
        // undarkened.
        return new class_243(r, g, b);
    }

    /** Returns the current active, animated fog start distance */
    public static float getCurrentFogStart() {
        // Returns the value from the last updateFog call; it does not move between calls.
        return currentFogStart;
    }

    /** Returns the current active, animated fog end distance */
    public static float getCurrentFogEnd() {
        return currentFogEnd;
    }

    /** Returns the current active, animated fog red component */
    public static float getCurrentFogRed() {
        return currentFogRed;
    }

    /** Returns the current active, animated fog green component */
    public static float getCurrentFogGreen() {
        return currentFogGreen;
    }

    /** Returns the current active, animated fog blue component */
    public static float getCurrentFogBlue() {
        return currentFogBlue;
    }
}
