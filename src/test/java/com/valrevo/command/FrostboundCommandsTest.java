/*
 * Exercises the /frostbound and /fb roots: temperature, weather, fire, camp and tent, teleport
 * targets, terrain debug, spawn reset, reactor building and language. at joins a player and moves
 * them, and place puts a class_2246.field_10491 block, so each test builds the terrain its command
 * reads. Tests that build terrain use their own X ranges between 20400 and 29500, keeping their
 * blocks apart on the shared server world. Weather and the world spawn are put back by the tests
 * that change them, and replies are read with lastMessage from FrostCommandTest.
 */
package com.valrevo.command;

import static com.valrevo.command.FrostCommandTest.lastMessage;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModBlocks;
import com.valrevo.network.AwakeningPayloads.AwakeningStartS2CPayload;
import com.valrevo.survival.language.PlayerLanguageManager;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.weather.WeatherSeverity;
import com.valrevo.survival.weather.WeatherSeverityData;
import com.valrevo.survival.weather.WeatherSeverityManager;
import com.valrevo.world.data.IceAgeWorldData;
import com.valrevo.world.spawn.GlacialSpawnManager;
import com.valrevo.world.structure.ModStructures;
import com.valrevo.world.structure.SubterraneanReactorGenerator;
import com.valrevo.world.structure.SubterraneanReactorStructure;

import host.Host;
import net.minecraft.class_1294;
import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2555;
import net.minecraft.class_2595;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3449;
import net.minecraft.class_6624;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class FrostboundCommandsTest {
    private static class_3222 at(String name, double x, double y, double z) {
        class_3222 p = Host.join(name);
        // Passes the player's own world to method_14251, so only the position changes.
        p.method_14251(p.method_51469(), x, y, z, 0, 0);
        return p;
    }

    private static void place(class_3218 w, int x, int y, int z) {
        w.method_8501(new class_2338(x, y, z), class_2246.field_10491.method_9564());
    }

    // J13: the five /frost commands under /frostbound and its alias /fb
    @Test
    void frostboundAndFbRunTheFiveFrostCommands() {
        class_3222 p = at("i6_fb", 20400.5, 80, 0.5);
        class_3218 w = p.method_51469();
        assertTrue(Host.command(p, "/fb temp 12.25").ok());
        assertEquals(12.25f, PlayerTemperatureManager.getPlayerTemperature(p.method_5667()));
        // The reply shows one decimal, so 12.25 is printed as 12.3.
        assertTrue(lastMessage(p).contains("§e12.3§f"), lastMessage(p));

        WeatherSeverityData data = WeatherSeverityData.get(w);
        WeatherSeverity before = data.getCurrentSeverity();
        int left = data.getRemainingTicks();
        int total = data.getTotalDurationTicks();
        Host.command(p, "/frostbound weather blizzard");
        assertSame(WeatherSeverity.WHITEOUT_BLIZZARD, WeatherSeverityManager.getCurrentSeverity(w));
        assertTrue(lastMessage(p).endsWith("Soğuma hızı: -0.8 Isı/sn."), lastMessage(p));
        Host.command(p, "/fb weather status");
        assertTrue(lastMessage(p).contains("(WHITEOUT_BLIZZARD)"), lastMessage(p));
        // Restored in the same order as in FrostCommandTest: severity with total, then remaining
        // ticks.
        WeatherSeverityManager.setWeatherSeverity(w, before, total);
        data.setRemainingTicks(left);

        class_2338 wallTorch = new class_2338(20420, 70, 20);
        // The glacial wall torch faces class_2350.field_11039 and must become UNLIT_WALL_TORCH
        // with that facing kept.
        w.method_8501(wallTorch, ModBlocks.GLACIAL_WALL_TORCH.method_9564().method_11657(class_2555.field_11731, class_2350.field_11039));
        w.method_8501(new class_2338(20400, 81, 0), class_2246.field_10336.method_9564());
        assertEquals(2, Host.command(p, "/frostbound kill_fire").result());
        assertSame(ModBlocks.UNLIT_WALL_TORCH, w.method_8320(wallTorch).method_26204());
        assertSame(class_2350.field_11039, w.method_8320(wallTorch).method_11654(class_2555.field_11731));

        p.method_14251(w, 20600.5, 60, 0.5, 0, 0);
        assertTrue(Host.command(p, "/fb spawn_camp").ok());
        // Only Y may change at the camp, so the expected position takes the player's own Y with X
        // 20600 and Z 0.
        assertEquals(new class_2338(20600, p.method_24515().method_10264(), 0), p.method_24515());
        assertEquals(p.method_24515(), p.method_26280());
        assertTrue(Host.command(p, "/frostbound spawn_tent").ok());
    }

    // J14: /fb tp valley, peak and reactor: ring scans over the placed blocks, the structure start, the biome fallback
    @Test
    void tpFindsValleyPeakReactorAndFallsBackToTheBiome() {
        class_3222 p = at("i6_tp", 23000.5, 100, 0.5);
        class_3218 w = p.method_51469();
        // A 3×3 pad at Y 75, centered 16 blocks back from the player in both X and Z.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                place(w, 22984 + dx, 75, -16 + dz);
            }
        }
        assertEquals(1, Host.command(p, "/fb tp valley").result());
        // The valley target puts the player one block above the pad's center.
        assertEquals(new class_2338(22984, 76, -16), p.method_24515());
        assertTrue(lastMessage(p).contains("[22984, 76, -16]"), lastMessage(p));
        assertSame(class_3417.field_46945, w.playedSounds().getLast().sound());

        place(w, 23008, 220, -16);
        Host.command(p, "/fb tp peak");
        assertEquals(new class_2338(23008, 221, -16), p.method_24515());
        assertTrue(lastMessage(p).contains("GÜVENLİ"), lastMessage(p));

        // Fetches the reactor structure's registry entry, passing a new
        // SubterraneanReactorStructure along, and takes its value.
        class_3195 reactor = Host.registryEntry(class_7924.field_41246, ModStructures.SUBTERRANEAN_REACTOR,
                new SubterraneanReactorStructure(new class_3195.class_7302())).comp_349();
        // Adds a reactor start with one generator at 23102, 100 through method_27056().addStart,
        // so that tp reactor has a start to find.
        w.method_27056().addStart(new class_3449(reactor, new class_1923(1443, 6), 0,
                new class_6624(List.of(new SubterraneanReactorGenerator(w.method_8409(), 23102, 100)))));
        place(w, 23102, 80, 110);
        assertEquals(1, Host.command(p, "/fb tp reactor").result());
        // The reactor target lands two blocks above the block at Y 80, one more than the valley
        // and peak cases.
        assertEquals(new class_2338(23102, 82, 110), p.method_24515());

        p.method_14251(w, 27000.5, 80, 0.5, 0, 0);
        place(w, 27000, 79, 0);
        // Sets the biome at the player's block to ICE_SHEET_VALLEYS, passing a newly built biome
        // to Host.registryEntry.
        w.setBiome(p.method_24515(), Host.registryEntry(class_7924.field_41236, ModBiomes.ICE_SHEET_VALLEYS,
                new class_1959.class_1960().method_48164(true).method_8747(-0.5f).method_8727(0.5f).method_30972()));
        // Valley falls back to the biome here, as the reply ending with the biome id shows.
        assertEquals(1, Host.command(p, "/fb tp valley").result());
        assertTrue(lastMessage(p).endsWith("ice_age_survival:ice_sheet_valleys"), lastMessage(p));
        // The reactor search reports 0 and leaves the player at 27000, 80, 0.
        assertEquals(0, Host.command(p, "/fb tp reactor").result());
        assertEquals(new class_2338(27000, 80, 0), p.method_24515());
    }

    // J15: /fb debug terrain: ground block, Y zone, slope from the four samples, wind exposure
    @Test
    void debugTerrainReportsGroundSlopeAndWind() {
        class_3222 p = at("i6_debug", 21000.5, 100, 0.5);
        class_3218 w = p.method_51469();
        place(w, 21000, 99, 0);
        // The blocks at Z -2 and +2 differ by 4 in Y across 4 blocks of Z, which matches the 45.0°
        // slope that both messages must show.
        place(w, 21000, 103, -2);
        place(w, 21000, 99, 2);
        Host.command(p, "/fb debug terrain");
        List<?> sent = p.sentMessages();
        // The action bar is the second-to-last message and is flagged as overlay; the full panel
        // is the last message.
        String actionBar = p.sentMessages().get(sent.size() - 2).message().getString();
        assertTrue(p.sentMessages().get(sent.size() - 2).overlay());
        assertTrue(actionBar.startsWith("§bY: §e100 §7| §bEğim: §e45.0°"), actionBar);
        String panel = lastMessage(p);
        assertTrue(panel.contains("(minecraft:snow_block)"), panel);
        assertTrue(panel.contains("Y = 100 §7(§eTERASLI"), panel);
        assertTrue(panel.contains("45.0° §7(Dik Buzul Yamacı)"), panel);
        assertTrue(panel.contains("38.5% §7(Orta Şiddetli Soğuk Rüzgar)"), panel);
    }

    // J16: /fb spawnreset moves the world spawn, the glacial spawn and the camp to the player; warns outside Y 70-95
    @Test
    void spawnresetMovesTheSpawnsAndWarnsOutsideTheValleyBand() {
        // Y 95 is the top of the 70-95 band, so the first reset only confirms, with no warning.
        class_3222 p = at("i6_spawn", 21500.5, 95, 0.5);
        class_3218 w = p.method_51469();
        class_2338 before = w.method_43126();
        try {
            Host.command(p, "/fb spawnreset");
            assertTrue(lastMessage(p).contains("başarıyla kilitlendi"), lastMessage(p));
            // At Y 96, one above the band, the reset still moves all three spawns but adds the
            // warning.
            p.method_14251(w, 21500.5, 96, 0.5, 0, 0);
            Host.command(p, "/fb spawnreset");
            class_2338 pos = new class_2338(21500, 96, 0);
            assertEquals(pos, w.method_43126());
            assertEquals(pos, GlacialSpawnManager.getOrCreateGlacialSpawn(w, null));
            assertEquals(pos, IceAgeWorldData.get(w).getStarterCampPos());
            assertTrue(lastMessage(p).contains("Y=96 seviyesi standart güvenli vadi aralığı (Y=70-95) dışındadır"), lastMessage(p));
        } finally {
            // Runs even when an assertion fails, putting the saved world spawn back through
            // setCustomWorldSpawn.
            GlacialSpawnManager.setCustomWorldSpawn(w, before);
        }
    }

    // J17: /fb spawn_reactor builds the reactor under the player with its locker and vault chests
    @Test
    void spawnReactorBuildsTheComplexWithLootChests() {
        class_3222 p = at("i6_reactor", 29500.5, 81, 0.5);
        class_3218 w = p.method_51469();
        place(w, 29500, 80, 0);
        assertTrue(Host.command(p, "/fb spawn_reactor").ok());
        // The block under the player at Y 80 becomes class_2246.field_28892 once the reactor is
        // built.
        assertSame(class_2246.field_28892, w.method_8320(new class_2338(29500, 80, 0)).method_26204());
        // The locker is 5 back in X, 35 down and 15 along Z from the block at 29500, 80, 0.
        class_2595 locker = (class_2595) w.method_8321(new class_2338(29495, 45, 15));
        assertSame(SubterraneanReactorGenerator.SECURITY_LOCKER_LOOT, locker.method_54869());
        for (int x : new int[]{29497, 29501}) {
            class_2595 vault = (class_2595) w.method_8321(new class_2338(x, 41, 64));
            assertSame(SubterraneanReactorGenerator.REACTOR_VAULT_LOOT, vault.method_54869());
        }
    }

    // J18: /fb lang stores one language tag and starts the wake-up; /fb wakeup replays it in the stored language
    @Test
    void langStoresTheTagAndWakeupUsesIt() {
        class_3222 p = Host.join("i6_lang");
        Host.command(p, "/fb lang en");
        assertTrue(PlayerLanguageManager.isEnglish(p));
        assertEquals(new AwakeningStartS2CPayload("en"), Host.sentPayloads(p).getLast());
        // Besides the tag and payload, lang en must apply class_1294.field_5919 to the player.
        assertTrue(p.method_6059(class_1294.field_5919));
        Host.command(p, "/fb lang tr");
        // Switching to tr swaps the tags: lang_tr is added, lang_en is removed and TAG_SELECTED is
        // kept.
        assertTrue(p.method_5752().contains("ice_age_survival:lang_tr"));
        assertFalse(p.method_5752().contains("ice_age_survival:lang_en"));
        assertTrue(p.method_5752().contains(PlayerLanguageManager.TAG_SELECTED));
        Host.command(p, "/fb wakeup");
        // wakeup replays the payload with tr, the language stored by the most recent lang call.
        assertEquals(new AwakeningStartS2CPayload("tr"), Host.sentPayloads(p).getLast());
        assertTrue(lastMessage(p).contains("uyanış tetiklendi"), lastMessage(p));
    }
}
