/*
 * Checks the client fog worked out from the biome, the weather severity kept on the server, rain
 * and whether the player is under a roof. Each test places a joined client player at its own x,
 * overrides the client's biome at that block, sets severity and rain on the server overworld, then
 * renders frames until the fog settles and reads it back from RenderSystem. The severity found
 * when a test instance is built is put back after that test.
 */
package com.valrevo.client.fog;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.blaze3d.systems.RenderSystem;
import com.valrevo.init.ModBiomes;
import com.valrevo.survival.weather.WeatherSeverity;
import com.valrevo.survival.weather.WeatherSeverityManager;

import host.Host;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_6854;
import net.minecraft.class_7924;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GlacialFogTest {
    private final class_3218 world = Host.server().method_30002();
    /**
     * JUnit builds a new instance for each test method, so each test captures and later restores
     * the severity it found.
     */
    private final WeatherSeverity before = WeatherSeverityManager.getCurrentSeverity(world);

    @AfterEach
    void restoreSeverity() {
        WeatherSeverityManager.setWeatherSeverity(world, before, 24000);
    }

    /**
     * Joins a client player at the block's centre, y 100, and sets the client's biome at that
     * block to one built with the given temperature under the given key.
     */
    private class_638 clientAt(String name, int x, class_5321<class_1959> biome, float temperature) {
        class_3222 p = Host.joinClient(name);
        p.method_5808(x + 0.5, 100, 0.5, 0, 0);
        class_638 client = Host.client().field_1687;
        client.setBiome(new class_2338(x, 100, 0), Host.registryEntry(class_7924.field_41236, biome,
                new class_1959.class_1960().method_48164(true).method_8747(temperature).method_8727(0.5f).method_30972()));
        return client;
    }

    /**
     * Severity is set for 24000 ticks and rain forced on or off; this is done and ticked twice
     * before the fog is read.
     */
    private void weather(WeatherSeverity severity, boolean rain) {
        WeatherSeverityManager.setWeatherSeverity(world, severity, 24000);
        for (int i = 0; i < 2; i++) {
            world.method_27910(0, 6000, rain, false);
            Host.tick();
        }
    }

    /**
     * Renders 200 frames first so any per-frame blending has settled, then returns fog start, end
     * and the red, green, blue of the fog colour.
     */
    private static float[] settledFog() {
        for (int i = 0; i < 200; i++) {
            Host.frame();
        }
        float[] color = RenderSystem.getShaderFogColor();
        return new float[] {RenderSystem.getShaderFogStart(), RenderSystem.getShaderFogEnd(), color[0], color[1], color[2]};
    }

    /**
     * Colours are compared only up to brightness: green and blue must be the base's scaled by
     * red's ratio, e.g. base (0.5, 0.6, 0.7) with red 0.25 gives scale 0.5 and expects (0.3,
     * 0.35).
     */
    private static void assertScaled(class_243 base, class_243 color) {
        double scale = color.field_1352 / base.field_1352;
        assertArrayEquals(new double[] {base.field_1351 * scale, base.field_1350 * scale},
                new double[] {color.field_1351, color.field_1350}, 1e-6, color.toString());
    }

    // J43: in a glacial valley a whiteout closes the terrain fog to 1..4 blocks, grey-blue, and darkens sky and clouds
    @Test
    void whiteoutFogsTheGlacialValley() {
        class_638 client = clientAt("J43Whiteout", 70000, ModBiomes.ICE_SHEET_VALLEYS, -0.5f);
        WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.WHITEOUT_BLIZZARD, 24000);
        Host.tick();
        // Whiteout fog runs from 1 to 4 blocks in a grey-blue colour, each value within 0.01.
        assertArrayEquals(new float[] {1.0f, 4.0f, 0.5658f, 0.59204f, 0.64005f}, settledFog(), 0.01f);
        assertSame(class_6854.field_36350, RenderSystem.getShaderFogShape());
        class_243 camera = Host.client().field_1773.method_19418().method_19326();
        assertScaled(GlacialFogHandler.BLIZZARD_SKY_COLOR, client.method_23777(camera, 1.0f));
        assertScaled(GlacialFogHandler.BLIZZARD_CLOUDS_COLOR, client.method_23785(1.0f));
    }

    // J43: fog by severity and shelter: snowfall 8..24, clear 16..64, rain 28..48, under a roof 18..50
    @Test
    void fogDistancesFollowSeverityRainAndShelter() {
        class_638 client = clientAt("J43Severity", 70100, ModBiomes.GLACIAL_PEAKS, -0.7f);
        weather(WeatherSeverity.FREEZING_SNOWFALL, true);
        assertArrayEquals(new float[] {8.0f, 24.0f, 0.690f, 0.722f, 0.753f}, settledFog(), 0.01f);
        weather(WeatherSeverity.MILD_COLD, false);
        assertArrayEquals(new float[] {16.0f, 64.0f, 0.847f, 0.910f, 0.973f}, settledFog(), 0.01f);
        // In clear mild weather the last sky colour the renderer used must be a scaled normal sky.
        assertScaled(GlacialFogHandler.NORMAL_SKY_COLOR, Host.client().field_1773.lastSkyColor());
        weather(WeatherSeverity.MILD_COLD, true);
        assertArrayEquals(new float[] {28.0f, 48.0f, 0.690f, 0.722f, 0.753f}, settledFog(), 0.01f);
        // A block set at y 110 above the player counts as a roof and moves the fog to 18..50.
        client.method_8501(new class_2338(70100, 110, 0), class_2246.field_10491.method_9564());
        assertArrayEquals(new float[] {18.0f, 50.0f, 0.799f, 0.855f, 0.912f}, settledFog(), 0.01f);
    }

    // J43: glacial keys, cold vanilla biomes and storms count as glacial; an oasis never does, a warm biome only in storms
    @Test
    void whenTheEnvironmentCountsAsGlacial() {
        clientAt("J43Oasis", 70200, ModBiomes.GEOTHERMAL_OASIS, 0.8f);
        weather(WeatherSeverity.WHITEOUT_BLIZZARD, true);
        // The oasis ignores the whiteout; 192 is the end used for a non-glacial environment in
        // this setup.
        assertEquals(192.0f, settledFog()[1]);
        clientAt("J43Taiga", 70300, class_1972.field_9454, -0.5f);
        weather(WeatherSeverity.MILD_COLD, false);
        // The cold vanilla biome counts as glacial even in clear weather, ending fog at 64.
        assertEquals(64.0f, settledFog()[1], 0.01f);
        clientAt("J43Plains", 70400, class_1972.field_9451, 0.8f);
        // The warm biome gets 192 in the clear weather left from before, then counts as glacial
        // once freezing snowfall starts, ending at 24.
        assertEquals(192.0f, settledFog()[1]);
        weather(WeatherSeverity.FREEZING_SNOWFALL, true);
        assertEquals(24.0f, settledFog()[1], 0.01f);
    }
}
