/*
 * Runs /frost subcommands as a joined player through Host.command and checks their effect on
 * temperature, world weather, fire blocks and the tent spawn. The weather section saves severity,
 * remaining ticks and total duration before the command and writes them back afterwards. The
 * second test sends bad input and an unprivileged source, then checks that the temperature set at
 * its start did not change. lastMessage is shared with the /frostbound test for reading replies.
 */
package com.valrevo.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.valrevo.init.ModBlocks;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.weather.WeatherSeverity;
import com.valrevo.survival.weather.WeatherSeverityData;
import com.valrevo.survival.weather.WeatherSeverityManager;

import host.Host;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2555;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3922;

import org.junit.jupiter.api.Test;

class FrostCommandTest {
    /**
     * getLast throws when the player has no message yet.
     */
    static String lastMessage(class_3222 player) {
        return player.sentMessages().getLast().message().getString();
    }

    // J12: /frost temp, weather, spawn_tent and kill_fire change the player and the world
    @Test
    void frostCommandsSetTemperatureWeatherTentAndPutOutFires() {
        class_3222 p = Host.join("i6_frost");
        class_3218 w = p.method_51469();
        p.method_14251(w, 20030.5, 80, 0.5, 0, 0);
        assertTrue(Host.command(p, "/frost temp 42.5").ok());
        // 42.5 is stored exactly, with no rounding.
        assertEquals(42.5f, PlayerTemperatureManager.getPlayerTemperature(p.method_5667()));

        WeatherSeverityData data = WeatherSeverityData.get(w);
        WeatherSeverity before = data.getCurrentSeverity();
        int left = data.getRemainingTicks();
        int total = data.getTotalDurationTicks();
        Host.command(p, "/frost weather snowfall");
        assertSame(WeatherSeverity.FREEZING_SNOWFALL, WeatherSeverityManager.getCurrentSeverity(w));
        Host.command(p, "/frost weather status");
        // Right after switching, the status reports 1200 sn remaining. The message doubles as the
        // failure text.
        assertTrue(lastMessage(p).contains("(FREEZING_SNOWFALL) - Kalan Süre: §e1200sn"), lastMessage(p));
        // The severity goes back with the saved total, then the saved remaining ticks are written
        // over it.
        WeatherSeverityManager.setWeatherSeverity(w, before, total);
        data.setRemainingTicks(left);

        // The torch is 20 blocks off in X and Z and 10 up; the wall torch is 20, 10 and 20 off on
        // the other side; the campfire is next to the player.
        class_2338 torch = new class_2338(20050, 90, 20);
        class_2338 wallTorch = new class_2338(20010, 70, -20);
        class_2338 campfire = new class_2338(20031, 80, 0);
        class_2338 outside = new class_2338(20030, 91, 0);
        w.method_8501(torch, ModBlocks.GLACIAL_TORCH.method_9564());
        w.method_8501(wallTorch, class_2246.field_10099.method_9564().method_11657(class_2555.field_11731, class_2350.field_11034));
        w.method_8501(campfire, class_2246.field_17350.method_9564());
        w.method_8501(outside, class_2246.field_10336.method_9564());
        // The count of 3 is one per fire source, while the class_2246.field_10336 block 11 above
        // stays the same block.
        assertEquals(3, Host.command(p, "/frost kill_fire").result());
        assertSame(ModBlocks.UNLIT_TORCH, w.method_8320(torch).method_26204());
        assertSame(class_2350.field_11034, w.method_8320(wallTorch).method_11654(class_2555.field_11731));
        assertSame(ModBlocks.UNLIT_WALL_TORCH, w.method_8320(wallTorch).method_26204());
        assertFalse(w.method_8320(campfire).method_11654(class_3922.field_17352));
        assertSame(class_2246.field_10336, w.method_8320(outside).method_26204());

        p.method_14251(w, 20200.5, 100, 0.5, 0, 0);
        assertTrue(Host.command(p, "/frost spawn_tent").ok());
        class_2338 tent = p.method_24515();
        assertEquals(20200, tent.method_10263());
        // The player's block position after the command must equal method_26280.
        assertEquals(tent, p.method_26280());
        assertFalse(w.method_8320(tent.method_10074()).method_26215(), "standing on the tent floor");
        assertTrue(lastMessage(p).endsWith(tent.method_23854()), lastMessage(p));
    }

    // J12/J13: out-of-range, missing and unknown arguments and a caller below level 2 are syntax errors
    @Test
    void badInputAndMissingPermissionAreRejected() throws Exception {
        class_3222 p = Host.join("i6_errors");
        // 30 is the baseline that each rejected command below must leave untouched.
        Host.command(p, "/frost temp 30");
        // 100.5 breaks the upper bound of 100, and -1 breaks the lower bound of 0, under both
        // roots.
        assertTrue(Host.command(p, "/frost temp 100.5").error().contains("must not be more than 100"));
        assertTrue(Host.command(p, "/fb temp -1").error().contains("must not be less than 0"));
        assertTrue(Host.command(p, "/frost temp warm").error().contains("Expected float"));
        assertFalse(Host.command(p, "/frost temp").ok());
        assertFalse(Host.command(p, "/fb weather hot").ok());
        assertFalse(Host.command(p, "/fb tp").ok());
        assertTrue(Host.command(p, "/fb lang de").error().startsWith("Incorrect argument for command"));
        assertEquals(30f, PlayerTemperatureManager.getPlayerTemperature(p.method_5667()));

        // A source built directly with 0 as its fourth argument; each line is run through the
        // dispatcher without the slash.
        class_2168 player = new class_2168(Host.server(), p.method_51469(), p.method_19538(), 0, p);
        for (String line : new String[]{"frost temp 50", "frostbound temp 50", "fb temp 50"}) {
            // All three root spellings must throw CommandSyntaxException for this source.
            assertThrows(CommandSyntaxException.class, () -> Host.server().method_3734().method_9235().execute(line, player));
        }
        // Still 30, so no rejected call wrote the temperature.
        assertEquals(30f, PlayerTemperatureManager.getPlayerTemperature(p.method_5667()));
    }
}
