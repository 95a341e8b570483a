/*
 * Checks that the Warmth effect thaws a player's frozen ticks at a fixed rate each second until
 * none are left.
 */
package com.valrevo.survival.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valrevo.init.ModStatusEffects;

import host.Host;
import net.minecraft.class_1293;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class WarmthStatusEffectTest {
    // J11: Warmth thaws 25 frozen ticks once a second, down to 0
    @Test
    void warmthRemovesFrozenTicks() {
        class_3222 p = Host.join("I5Thawing");
        p.method_5808(15800.5, 100, 15800.5, 0, 0);
        p.method_31549().field_7477 = true;
        p.method_32317(60);
        p.method_6092(new class_1293(ModStatusEffects.WARMTH, 200, 0));
        // After one second 60 − 25 = 35 remain; two more seconds would take 50 more, and the count
        // stops at 0 instead of going negative.
        Host.tick(20);
        assertEquals(35, p.method_32312());
        Host.tick(40);
        assertEquals(0, p.method_32312());
    }
}
