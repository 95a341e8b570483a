/*
 * Drives the radio tuning exchange end to end: each tune call sends a frequency request for the
 * player and reads back the latest signal reply. The assertions check station matching within 1.5
 * MHz, how strength scales with the frequency offset, the distance reported for a generated
 * structure, and the localized static or station names. Moving the player and switching the
 * language between calls changes which distance and names come back.
 */
package com.valrevo.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valrevo.network.RadioPayloads.RadioSignalS2CPayload;
import com.valrevo.network.RadioPayloads.TuneFrequencyC2SPayload;
import com.valrevo.survival.language.PlayerLanguageManager;
import com.valrevo.world.structure.ModStructures;

import host.Host;
import net.minecraft.class_1923;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class RadioNetworkingTest {
    /**
     * Returns the most recent payload sent to p after the request, so it relies on the signal
     * reply being the last thing sent; the cast fails if another payload type arrives after it.
     */
    private static RadioSignalS2CPayload tune(class_3222 p, float frequency) {
        Host.receive(p, new TuneFrequencyC2SPayload(frequency));
        return (RadioSignalS2CPayload) Host.sentPayloads(p).getLast();
    }

    // J31: stations match within 1.5 MHz (strength = match x distance score), their tag or else any radar target, static otherwise, names by language
    @Test
    void tuningMatchesStationsFindsTheirStructuresOrStatic() {
        class_3222 p = Host.join("i8_tuner");
        PlayerLanguageManager.setLanguage(p, "en");
        p.method_14251(p.method_51469(), 42992.5, 80, 0.5, 0, 0);
        // The outpost generated here is what the 94.5 tune locates, and both station replies that
        // follow report distance 320 from the player's x of 42992.5.
        Host.generateStructure(ModStructures.WEATHER_OUTPOST, new class_1923(2687 + 20, 0));

        RadioSignalS2CPayload outpost = tune(p, 94.5f);
        assertEquals(0.8f, outpost.signalStrength(), 1e-6f);
        assertEquals(new RadioSignalS2CPayload(94.5f, outpost.signalStrength(), 320, "Polar Research Outpost (Outpost Alpha)",
                "••• --- •••  [S O S] OUTPOST ALPHA"), outpost);
        // Half a megahertz off the 94.5 station keeps two thirds of the exact-match strength: 0.8
        // × (1 − 0.5/1.5) ≈ 0.533.
        assertEquals(0.8f * (1 - 0.5f / 1.5f), tune(p, 95.0f).signalStrength(), 1e-4f);
        RadioSignalS2CPayload reactor = tune(p, 103.2f);
        assertEquals("Subterranean Reactor & Vault", reactor.stationName());
        assertEquals(320, reactor.distance());
        // 91.0 is 1.9 MHz from the 89.1 station and farther from the others, which is outside the
        // 1.5 window, so static comes back with zero strength and distance -1.
        assertEquals(new RadioSignalS2CPayload(91.0f, 0f, -1, "STATIC INTERFERENCE", "---"), tune(p, 91.0f));
        // 90.55 sits 1.45 MHz from 89.1, inside the window, yet no distance is found from this
        // position.
        assertEquals(-1, tune(p, 90.55f).distance());

        PlayerLanguageManager.setLanguage(p, "tr");
        assertEquals("STATİK PARAZİT", tune(p, 100.0f).stationName());
        p.method_14251(p.method_51469(), 49500.5, 80, 0.5, 0, 0);
        RadioSignalS2CPayload far = tune(p, 89.1f);
        assertEquals("Eskimo İglo Telsizi", far.stationName());
        assertEquals(9999, far.distance());
        assertEquals(0.1f, far.signalStrength(), 1e-6f);
    }
}
