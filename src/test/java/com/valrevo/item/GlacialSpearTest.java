/*
 * Checks the glacial spear items: the normal spear thrown after a charge, its effects on a hit
 * player, sticking in a block and being picked up, and the apex spear's melee hit.
 * chargeAndRelease starts using the held stack, lets the host run the given ticks and then stops
 * using it, which throws only when the charge was long enough. spearOf then finds the thrown
 * entity by its owner. The tests share one world and keep apart by x coordinate.
 */
package com.valrevo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.entity.projectile.GlacialSpearEntity;
import com.valrevo.init.ModItems;
import com.valrevo.init.ModSounds;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5575;

import org.junit.jupiter.api.Test;

class GlacialSpearTest {
    private static final class_3218 WORLD = Host.server().method_30002();

    /**
     * The tick count is the charge time: the first test shows 5 ticks releases without a throw
     * while 10 ticks throws.
     */
    private static void chargeAndRelease(class_3222 player, int ticks) {
        Host.useItem(player, class_1268.field_5808);
        Host.tick(ticks);
        player.method_6075();
    }

    /**
     * Searches a box grown 64 blocks around the owner and keeps only spears whose owner is this
     * player, so spears from other tests are ignored; returns null when none is found.
     */
    private static GlacialSpearEntity spearOf(class_3222 owner) {
        return WORLD.method_18023(class_5575.method_31795(GlacialSpearEntity.class), owner.method_5829().method_1014(64.0),
                spear -> spear.method_24921() == owner).stream().findFirst().orElse(null);
    }

    // J28: a spear charged 10 ticks is thrown, worn by one, and freezes, slows and weakens the entity it hits
    @Test
    void chargedSpearIsThrownAndFreezesItsTarget() {
        class_3222 thrower = Host.join("Spearman");
        class_3222 target = Host.join("Quarry");
        thrower.method_5808(30400.5, 100, 0.5, 0, 0);
        target.method_5808(30400.5, 100, 6.5, 0, 0);
        // Max health and health are raised to 100 so the later check of health at or below 80
        // measures at least 20 damage from a known start.
        target.method_5996(class_5134.field_23716).method_6192(100.0);
        target.method_6033(100.0f);
        class_1799 spear = new class_1799(ModItems.GLACIAL_SPEAR);
        thrower.method_6122(class_1268.field_5808, spear);

        chargeAndRelease(thrower, 5);
        // After the 5-tick charge the very same stack object is still in hand and unworn, so
        // nothing was thrown.
        assertSame(spear, thrower.method_6047());
        assertEquals(0, spear.method_7919());

        chargeAndRelease(thrower, 10);
        assertTrue(thrower.method_6047().method_7960());
        // The original stack object now carries one point of wear even though the hand is empty,
        // because the thrown spear keeps that stack.
        assertEquals(1, spear.method_7919());
        assertTrue(spearOf(thrower) != null);
        Host.tick(5);
        assertTrue(target.method_6032() <= 80.0f);
        // 140 frozen ticks from the hit, less at most one 20-tick thaw by the temperature manager
        assertTrue(target.method_32312() == 140 || target.method_32312() == 120);
        assertTrue(target.method_6059(class_1294.field_5909));
        assertTrue(target.method_6059(class_1294.field_5911));
    }

    // J28: a spear sticks in the block it hits with its hit sound and is picked up again; a worn-out spear is not charged
    @Test
    void spearSticksInTheGroundAndIsPickedUp() {
        class_3222 thrower = Host.join("Hunter");
        WORLD.method_8652(new class_2338(30410, 99, 0), class_2246.field_10340.method_9564(), 3);
        // The thrower stands two blocks above the stone set at y 99 with the last angle at 90, so
        // the throw lands on that stone and the hit sound is played at x 30410.5, the spear's own
        // x.
        thrower.method_5808(30410.5, 101, 0.5, 0, 90);
        thrower.method_6122(class_1268.field_5808, new class_1799(ModItems.GLACIAL_SPEAR));
        chargeAndRelease(thrower, 12);
        Host.tick(3);
        GlacialSpearEntity landed = spearOf(thrower);
        assertTrue(WORLD.playedSounds().stream().anyMatch(s -> s.sound() == ModSounds.GLACIAL_SPEAR_HIT && s.x() == 30410.5));
        // Moving the thrower onto the landed spear and ticking once removes the entity and puts a
        // stack with the one point of wear back in hand.
        thrower.method_5808(landed.method_23317(), landed.method_23318(), landed.method_23321(), 0, 0);
        Host.tick();
        assertTrue(landed.method_31481());
        assertEquals(1, thrower.method_6047().method_7919());

        class_1799 worn = new class_1799(ModItems.GLACIAL_SPEAR);
        // Wear is set to one below the maximum, so this spear is one use from breaking, and using
        // it must not start a charge.
        worn.method_7974(worn.method_7936() - 1);
        thrower.method_6122(class_1268.field_5808, worn);
        Host.useItem(thrower, class_1268.field_5808);
        assertFalse(thrower.method_6115());
    }

    // J28: an apex spear melee hit wears it by one and freezes the target with Slowness and Wither
    @Test
    void apexSpearMeleeHitFreezes() {
        class_3222 attacker = Host.join("Apex");
        class_3222 target = Host.join("ApexTarget");
        class_1799 apex = new class_1799(ModItems.APEX_GLACIAL_SPEAR);
        attacker.method_6122(class_1268.field_5808, apex);
        attacker.method_7324(target);
        assertEquals(1, apex.method_7919());
        // Exactly 160 frozen ticks because no tick runs after the hit, unlike the thrown-spear
        // test where one thaw may already have taken 20.
        assertEquals(160, target.method_32312());
        assertTrue(target.method_6059(class_1294.field_5909));
        assertTrue(target.method_6059(class_1294.field_5920));
    }
}
