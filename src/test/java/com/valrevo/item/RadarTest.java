/*
 * Checks the radar item's messages against a weather outpost that is generated once before all
 * tests. use teleports the player to y 80 at the given x, z and yaw, uses the held radar, and
 * returns the new message or "" when none was sent. message reads a message counted back from the
 * newest. The range starts at 160 and grows through calibration or mapping while held.
 */
package com.valrevo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.init.ModItems;
import com.valrevo.world.structure.ModStructures;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RadarTest {
    @BeforeAll
    static void outpost() {
        Host.generateStructure(ModStructures.WEATHER_OUTPOST, new class_1923(2812, 5));
    }

    /**
     * Yaw picks the direction sector in the reply: 0 gives Ahead, 90 gives Left and -135 gives
     * Behind right from the same spot.
     */
    private static String use(class_3222 p, double x, double z, float yaw) {
        p.method_14251(p.method_51469(), x, 80, z, yaw, 0);
        int before = p.sentMessages().size();
        Host.useItem(p, class_1268.field_5808);
        // An empty string means the use sent nothing, which is how a use still under cooldown
        // shows up.
        return p.sentMessages().size() == before ? "" : p.sentMessages().getLast().message().getString();
    }

    private static String message(class_1657 p, int fromLast) {
        return p.sentMessages().get(p.sentMessages().size() - 1 - fromLast).message().getString();
    }

    // J32: the radar points to the nearest radar_detectable structure and its range grows as the holder walks
    @Test
    void radarPointsToTheOutpostAndCalibratesWithDistance() {
        class_3222 p = Host.join("i8_radar");
        p.method_6122(class_1268.field_5808, new class_1799(ModItems.RADAR));
        assertEquals("Signal: ↑ Ahead, 80 blocks away (range 160)", use(p, 45000.5, 0.5, 0));
        // Waiting 24 ticks lets the cooldown after a found signal pass, so the next use answers.
        Host.tick(24);
        assertEquals("Target reached! You are at the signal source.", use(p, 44995.5, 85.5, 0));
        // The calibration notice is the second-newest message, sent before "Target reached!",
        // after walking about 85 blocks from the first use.
        assertEquals("Radar calibrated: scan range is now 180 blocks.", message(p, 1));
    }

    // J32: direction sectors, the no-signal and weak-signal messages, the cooldowns, the range mapped while held
    @Test
    void radarMessagesCooldownsAndHeldMapping() {
        class_3222 p = Host.join("i8_radar2");
        p.method_6122(class_1268.field_5808, new class_1799(ModItems.RADAR));
        assertEquals("Signal: ← Left, 80 blocks away (range 160)", use(p, 45000.5, 0.5, 90));
        // An immediate second use sends nothing because the radar is on cooldown.
        assertEquals("", use(p, 45000.5, 0.5, 90));
        Host.tick(24);
        assertEquals("Signal: ↘ Behind right, 80 blocks away (range 160)", use(p, 45000.5, 0.5, -135));
        Host.tick(24);
        assertEquals("No signal within 180 blocks.", use(p, 46500.5, 0.5, 0));
        // After "No signal" the cooldown is still on at 29 ticks and gone after one more, 30 in
        // all.
        Host.tick(29);
        assertTrue(p.method_7357().method_7904(ModItems.RADAR));
        Host.tick();
        assertFalse(p.method_7357().method_7904(ModItems.RADAR));

        // A fresh radar stack is placed in hand, and the weak-signal reply below reports a
        // 160-block range again.
        p.method_6122(class_1268.field_5808, new class_1799(ModItems.RADAR));
        assertEquals("Weak signal 180 blocks away, beyond your 160-block range.", use(p, 45142.5, 180.5, 0));
        p.method_14251(p.method_51469(), 45142.5, 80, 240.5, 0, 0);
        // Standing 60 blocks further along z for 100 ticks with the radar held raises the scan
        // range to 180 without another use.
        Host.tick(100);
        assertEquals("Area mapped: scan range is now 180 blocks.", message(p, 0));
    }
}
