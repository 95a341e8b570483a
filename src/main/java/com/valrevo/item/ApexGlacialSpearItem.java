/*
 * A spear-style item with two modes. Melee hits freeze the target and apply two status effects.
 * Holding use charges a throw, and releasing after at least 10 ticks spawns an
 * ApexGlacialSpearEntity carrying the stack. createAttributeModifiers builds the flat main-hand
 * modifiers that the item is presumably given elsewhere. The throw path only runs when method_7836
 * has started the use, and method_7836 refuses once the stack has one durability point or less
 * left.
 */
package com.valrevo.item;

import com.valrevo.entity.projectile.ApexGlacialSpearEntity;
import com.valrevo.init.ModSounds;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class ApexGlacialSpearItem extends class_1792 {
    public ApexGlacialSpearItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Builds two flat additive modifiers for the slot group field_49217: +12.0 on field_23721 and
     * -2.4 on field_23723. Their ids name them damage and speed.
     */
    public static class_9285 createAttributeModifiers() {
        return class_9285.method_57480()
            .method_57487(
                class_5134.field_23721,
                new class_1322(
                    class_2960.method_60655("ice_age_survival", "apex_glacial_spear_damage"),
                    12.0,
                    class_1322.class_1323.field_6328
                ),
                class_9274.field_49217
            )
            .method_57487(
                class_5134.field_23723,
                new class_1322(
                    class_2960.method_60655("ice_age_survival", "apex_glacial_spear_speed"),
                    -2.4,
                    class_1322.class_1323.field_6328
                ),
                class_9274.field_49217
            )
            .method_57486();
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Every hit costs the spear one durability point, charged to the main-hand slot.
        stack.method_7970(1, attacker, class_1304.field_6173);

        // Sets the target's frozen-ticks counter to 160. It overwrites the old value rather than
        // adding to it.
        target.method_32317(160);

        // Two effects: one for 80 ticks at amplifier 1 (level II), and one for 60 ticks at
        // amplifier 0.
        target.method_6092(new class_1293(class_1294.field_5909, 80, 1));
        target.method_6092(new class_1293(class_1294.field_5920, 60, 0));

        return true;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // A very long maximum use time, so the charge lasts until the player releases rather than
        // ending on its own.
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Refuses to start charging once the remaining durability is 1 or less. For example, with
        // a maximum of 250, any damage of 249 or more fails.
        if (stack.method_7919() >= stack.method_7936() - 1) {
            return class_1271.method_22431(stack);
        }

        // Marks the hand as in use. This is what later lets method_7840 run when the player
        // releases.
        user.method_6019(hand);
        
        return class_1271.method_22428(stack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657)) return;

        class_1657 player = (class_1657) user;
        // Ticks held equals the maximum use time minus the remaining ticks. For example, releasing
        // with 71985 left gives 72000 - 71985 = 15.
        int charge = this.method_7881(stack, user) - remainingUseTicks;

        // Releases shorter than 10 ticks do nothing at all: no throw, no durability cost and no
        // stat.
        if (charge < 10) return;

        if (!world.method_8608()) {
            // Each throw costs one point of durability
            stack.method_7970(1, player, class_1309.method_56079(player.method_6058()));

            ApexGlacialSpearEntity spearEntity = new ApexGlacialSpearEntity(world, player, stack);
            // Launches from the player's pitch and yaw with no roll offset, speed 2.7 and
            // divergence 0.8.
            spearEntity.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 2.7f, 0.8f);

            if (player.method_31549().field_7477) {
                spearEntity.field_7572 = class_1665.class_1666.field_7594; // pickupType = only creative can pick it up
            }

            // The entity is spawned before the sound plays, because the sound is attached to the
            // spawned entity, at volume 1.2 and pitch 0.85.
            world.method_8649(spearEntity);
            world.method_43129(null, spearEntity, ModSounds.GLACIAL_SPEAR_THROW, class_3419.field_15248, 1.2f, 0.85f);
            
            // Outside creative the held stack leaves the inventory, so the thrown entity is the
            // only carrier of the item. In creative the player keeps the stack.
            if (!player.method_31549().field_7477) {
                player.method_31548().method_7378(stack);
            }
        }

        // The use statistic is incremented on both client and server, for every throw that passed
        // the charge check.
        player.method_7259(class_3468.field_15372.method_14956(this));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.apex_glacial_spear.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.apex_glacial_spear.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.apex_glacial_spear.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.apex_glacial_spear.3"));
    }
}
