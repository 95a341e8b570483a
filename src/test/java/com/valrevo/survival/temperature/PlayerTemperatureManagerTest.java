/*
 * Measures player temperature changes under the mod's weather severities by resetting temperature
 * to 50, letting one 20-tick update run, and comparing the change with the expected rates for
 * exposure, heat sources, cooling modifiers and shelters. Weather belongs to the world, so the
 * severity found when the test instance is built is put back after each test. The shelter cases
 * also call ShelterDetector directly and compare its result with what the temperature update does.
 * The client case checks that a synced temperature reaches FrostVignetteRenderer and what it
 * draws.
 */
package com.valrevo.survival.temperature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.client.render.FrostVignetteRenderer;
import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModItems;
import com.valrevo.init.ModStatusEffects;
import com.valrevo.network.TemperaturePayloads.TemperatureSyncS2CPayload;
import com.valrevo.survival.weather.WeatherSeverity;
import com.valrevo.survival.weather.WeatherSeverityManager;
import com.valrevo.world.reactor.ReactorSavedData;

import java.util.List;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3922;
import net.minecraft.class_4970;
import net.minecraft.class_5268;
import net.minecraft.class_7924;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PlayerTemperatureManagerTest {
    private final class_3218 world = Host.server().method_30002();
    /**
     * JUnit makes a new instance for each test by default, so this holds the severity in force
     * just before that test runs.
     */
    private final WeatherSeverity before = WeatherSeverityManager.getCurrentSeverity(world);

    @AfterEach
    void restoreWeather() {
        WeatherSeverityManager.setWeatherSeverity(world, before, 24000);
    }

    /**
     * Puts a block one below the given height, then centers p on it at x + 0.5 and z + 0.5, so
     * every case starts standing on a known block.
     */
    private class_3222 playerAt(String name, int x, int y, int z) {
        class_3222 p = Host.join(name);
        world.method_8501(new class_2338(x, y - 1, z), class_2246.field_10491.method_9564());
        p.method_5808(x + 0.5, y, z + 0.5, 0, 0);
        return p;
    }

    /** The change one 20-tick update makes from 50. */
    private static float step(class_3222 p) {
        // Starting from 50 keeps one update well clear of the 0 floor, so the returned difference
        // is the full rate for one second.
        PlayerTemperatureManager.setTemperature(p, 50f);
        Host.tick(20);
        return PlayerTemperatureManager.getPlayerTemperature(p.method_5667()) - 50f;
    }

    private void set(int x, int y, int z, class_2680 state) {
        world.method_8501(new class_2338(x, y, z), state);
    }

    // J6: exposed in a whiteout the player cools 0.8 a second, syncs it, and freezes at 0
    @Test
    void exposedPlayerCoolsSyncsAndFreezes() {
        class_3222 p = playerAt("I5Exposed", 15000, 100, 15000);
        WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.WHITEOUT_BLIZZARD, 24000);
        // Whiteout exposure costs 0.8 a second, so the sync sent for that update carries 50 − 0.8
        // = 49.2 with both flags false.
        assertEquals(-0.8f, step(p), 1e-4);
        assertTrue(Host.sentPayloads(p).contains(new TemperatureSyncS2CPayload(49.2f, false, false)));

        // From 0.5 the next 0.8 drop would go below zero and stops at 0; the checks then expect
        // 200 frozen ticks, the status effect and 2 less health.
        PlayerTemperatureManager.setTemperature(p, 0.5f);
        float health = p.method_6032();
        ((class_5268) world.method_8401()).method_29034(world.method_8510() + 1);
        Host.tick(40);
        assertEquals(0f, PlayerTemperatureManager.getPlayerTemperature(p.method_5667()));
        assertEquals(200, p.method_32312());
        assertTrue(p.method_6059(class_1294.field_5909));
        assertEquals(health - 2f, p.method_6032(), 1e-4);
        PlayerTemperatureManager.setTemperature(p, 100f);
    }

    // J6: heat sources, Warmth, an oasis and an active reactor dome warm and cancel wind cooling; only lit campfires count
    @Test
    void heatSourcesWarm() {
        class_3222 p = playerAt("I5Warm", 15040, 100, 15040);
        WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.MILD_COLD, 24000);
        // Mild cold alone cools by 0.1 a second, which is the baseline the heat sources are
        // compared against.
        assertEquals(-0.1f, step(p), 1e-4);
        // A direct addTemperature call does not set the warming flag, as the latest sync shows
        // after the next update.
        PlayerTemperatureManager.addTemperature(p, 5f);
        Host.tick(20);
        assertFalse(((TemperatureSyncS2CPayload) Host.sentPayloads(p).stream().filter(TemperatureSyncS2CPayload.class::isInstance)
                .toList().getLast()).isWarming());
        set(15043, 100, 15040, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, false));
        // An unlit campfire three blocks away leaves the 0.1 loss unchanged; lit, the same spot
        // gives +2.2, so no wind cooling is subtracted once a source counts.
        assertEquals(-0.1f, step(p), 1e-4);
        set(15043, 100, 15040, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true));
        assertEquals(2.2f, step(p), 1e-4);
        set(15043, 100, 15040, class_2246.field_10181.method_9564().method_11657(class_2363.field_11105, true));
        assertEquals(1.2f, step(p), 1e-4);
        set(15043, 100, 15040, class_2246.field_10036.method_9564());
        assertEquals(1.5f, step(p), 1e-4);
        set(15043, 100, 15040, class_2246.field_10124.method_9564());
        set(15041, 100, 15040, class_2246.field_10336.method_9564());
        // The source one block away gives its 1.8 scaled by 1 − 1/8.75, about 1.594.
        assertEquals(1.8f * (1f - 1f / 8.75f), step(p), 1e-4);
        set(15041, 100, 15040, class_2246.field_10124.method_9564());

        p.method_6092(new class_1293(ModStatusEffects.WARMTH, 200, 0));
        assertEquals(0.5f, step(p), 1e-4);
        p.method_6016(ModStatusEffects.WARMTH);

        // Using the heat stone from the main hand gives +1.5 and sets hasHeatStoneActive in a
        // sync; the hand is emptied afterwards.
        p.method_6122(class_1268.field_5808, new class_1799(ModItems.HEAT_STONE));
        Host.useItem(p, class_1268.field_5808);
        assertEquals(1.5f, step(p), 1e-4);
        assertTrue(Host.sentPayloads(p).stream().anyMatch(sent -> sent instanceof TemperatureSyncS2CPayload sync && sync.hasHeatStoneActive()));
        p.method_6122(class_1268.field_5808, class_1799.field_8037);

        // Reactor state is world data shared by all tests, so its flag and core position are saved
        // here and put back after the check; a core 100 blocks away along z gives +2.5.
        ReactorSavedData reactor = ReactorSavedData.get(world);
        boolean active = reactor.isCoreActive();
        class_2338 core = reactor.getActiveCorePos();
        reactor.setActiveCorePos(new class_2338(15040, 100, 15140));
        reactor.setCoreActive(true);
        assertEquals(2.5f, step(p), 1e-4);
        reactor.setCoreActive(active);
        reactor.setActiveCorePos(core);

        // A fresh registry is filled with the oasis key bound to the biome value already at p's
        // position, which yields an entry that can be set at p's block.
        class_2370<class_1959> biomes = new class_2370<>(class_7924.field_41236);
        class_2378.method_39197(biomes, ModBiomes.GEOTHERMAL_OASIS, world.method_23753(p.method_24515()).comp_349());
        world.setBiome(p.method_24515(), biomes.method_40264(ModBiomes.GEOTHERMAL_OASIS).orElseThrow());
        assertEquals(0.5f, step(p), 1e-4);
    }

    // J6: altitude, armor, water, powder snow, ice and snowshoes change the cooling
    @Test
    void coolingModifiers() {
        class_3222 p = playerAt("I5Modifiers", 15080, 160, 15080);
        WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.WHITEOUT_BLIZZARD, 24000);
        // At y 160 the whiteout's 0.8 becomes 0.96, a factor of 1.2 for altitude.
        assertEquals(-0.96f, step(p), 1e-4);
        p.method_5808(15080.5, 100, 15080.5, 0, 0);
        set(15080, 99, 15080, class_2246.field_10491.method_9564());
        List<class_1304> slots = List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166);
        List<class_1799> armor = List.of(new class_1799(ModItems.MAMMOTH_PLATE_HELMET), new class_1799(ModItems.DIREWOLF_PELT_CHESTPLATE),
                new class_1799(ModItems.POLAR_FUR_LEGGINGS), new class_1799(ModItems.MAMMOTH_PLATE_BOOTS));
        for (int i = 0; i < 4; i++) {
            p.method_5673(slots.get(i), armor.get(i));
        }
        // The four armor pieces together cut cooling by 85%: −0.8 × 0.15 = −0.12.
        assertEquals(-0.8f * (1f - 0.85f), step(p), 1e-4);
        slots.forEach(slot -> p.method_5673(slot, class_1799.field_8037));

        set(15080, 99, 15080, class_2246.field_10225.method_9564());
        // Standing on this block the whiteout change becomes −0.3; the snowshoes bring it to 0,
        // written as 0.1 − 0.1, while a plate boot alone leaves −0.3.
        assertEquals(-0.3f, step(p), 1e-4);
        p.method_5673(class_1304.field_6166, new class_1799(ModItems.INSULATED_SNOWSHOES));
        assertEquals(0.1f - 0.1f, step(p), 1e-4);
        p.method_5673(class_1304.field_6166, new class_1799(ModItems.MAMMOTH_PLATE_BOOTS));
        assertEquals(-0.3f, step(p), 1e-4);
        p.method_5673(class_1304.field_6166, class_1799.field_8037);
        // With this flag set, and separately with this block at the player's feet, the change is
        // −1.5 each time, stronger than plain exposure.
        p.field_27857 = true;
        assertEquals(-1.5f, step(p), 1e-4);
        p.field_27857 = false;
        set(15080, 100, 15080, class_2246.field_10382.method_9564());
        assertEquals(-1.5f, step(p), 1e-4);
        set(15080, 100, 15080, class_2246.field_10124.method_9564());
    }

    // J6: ShelterDetector needs a roof and 7 of 8 closed directions; a whiteout still cools an uninsulated shelter
    @Test
    void shelterStopsCoolingUnlessWhiteout() {
        class_3222 p = playerAt("I5Shelter", 15120, 100, 15120);
        // Builds a 5×5 roof at y 102 and a two-high ring of walls on the outer edge, leaving the
        // player in the 3×3 space underneath.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                set(15120 + dx, 102, 15120 + dz, class_2246.field_10340.method_9564());
                if (Math.abs(dx) == 2 || Math.abs(dz) == 2) {
                    set(15120 + dx, 100, 15120 + dz, class_2246.field_10340.method_9564());
                    set(15120 + dx, 101, 15120 + dz, class_2246.field_10340.method_9564());
                }
            }
        }
        class_2338 pos = p.method_24515();
        set(15121, 100, 15120, new class_2248(class_4970.class_2251.method_9637().method_22488()
                .method_26236((s, w, at) -> w.method_8321(at) == null)).method_9564());
        // With the roof in place and all eight directions closed, the detector counts 8.
        assertEquals(new ShelterDetector.ShelterResult(true, 1f, 0f, true, 8, false), ShelterDetector.detect(world, pos));
        WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.FREEZING_SNOWFALL, 24000);
        // Freezing snowfall is fully blocked by this shelter, while a whiteout still gets through
        // at 15% of the open rate, −0.8 × 0.15 = −0.12.
        assertEquals(0f, step(p), 1e-4);
        WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.WHITEOUT_BLIZZARD, 24000);
        assertEquals(-0.8f * 0.15f, step(p), 1e-4);
        set(15120, 102, 15120, ModBlocks.INSULATED_WOODEN_WALL.method_9564());
        // With the roof's center block swapped for the insulated wall, the shelter reads as
        // super-insulated and the whiteout stops cooling too.
        assertTrue(ShelterDetector.detect(world, pos).isSuperInsulated());
        assertEquals(0f, step(p), 1e-4);

        set(15122, 100, 15120, class_2246.field_10124.method_9564());
        set(15122, 101, 15120, class_2246.field_10124.method_9564());
        // Opening the east side still leaves 7 of 8 directions closed, which the detector accepts
        // as full shelter.
        assertTrue(ShelterDetector.detect(world, pos).isFullySheltered());
        set(15120, 100, 15122, class_2246.field_10124.method_9564());
        set(15120, 101, 15122, class_2246.field_10124.method_9564());
        ShelterDetector.ShelterResult open = ShelterDetector.detect(world, pos);
        assertFalse(open.isFullySheltered());
        // With east and south open, 6 of 8 remain: exposure = 1 − (6/8 × 0.55 + 0.45) = 1 − 0.8625
        // = 0.1375.
        assertEquals(1f - (6f / 8f * 0.55f + 0.45f), open.windExposure(), 1e-4);
        // Clearing y 102 to 110 above the player removes the roof, including the insulated block,
        // and every field of the result falls to its open value.
        for (int dy = 102; dy <= 110; dy++) {
            set(15120, dy, 15120, class_2246.field_10124.method_9564());
        }
        assertEquals(new ShelterDetector.ShelterResult(false, 0f, 1f, false, 0, false), ShelterDetector.detect(world, pos));
    }

    // J6 (client): temperature_sync drives FrostVignetteRenderer's frost vignette and temperature bar
    @Test
    void clientDrawsVignetteAndBar() {
        class_3222 p = Host.joinClient("I5ClientCold");
        p.method_5808(15160.5, 100, 15160.5, 0, 0);
        PlayerTemperatureManager.setTemperature(p, 25f);
        class_332 frame = Host.frame();
        assertEquals(25f, FrostVignetteRenderer.getClientTemperature());
        int h = frame.method_51443();
        // At 25 the frost texture is drawn with alpha 0.5, the bar fill is 15 pixels wide starting
        // at x 28, and the value is printed at x 94, all placed relative to the frame height h.
        assertTrue(frame.drawn().stream().anyMatch(d -> d instanceof class_332.Texture t
                && t.texture().equals(class_2960.method_60656("textures/misc/powder_snow_outline.png")) && t.shaderColor()[3] == 0.5f));
        assertTrue(frame.drawn().contains(new class_332.Fill(28, h - 17, 28 + 15, h - 13, 0xFFFF3333)));
        assertTrue(frame.drawn().contains(new class_332.Text("§b25%", 94, h - 19, 0xFFDDDDDD, false)));
    }
}
