/*
 * Defines a throwable spear that charges while use is held and throws a GlacialSpearEntity built
 * from the held stack when released after at least 10 charged ticks. The charged time is the fixed
 * 72000 from method_7881 minus the remaining ticks passed on release. When world.method_8608() is
 * false, the throw costs one point of damage, spawns the entity, plays the throw sound and, unless
 * the player's field_7477 flag is set, takes the stack out of the inventory. A statistic is then
 * incremented on both sides. Attribute modifiers and tooltip lines are built separately and hold
 * no state.
 */
package com.valrevo.item;

import com.valrevo.entity.projectile.GlacialSpearEntity;
import com.valrevo.init.ModSounds;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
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

/**
 * 冰河长矛 - 蓄力投掷的长矛。
 */
public class GlacialSpearItem extends class_1792 {

    public GlacialSpearItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Builds the same two-entry modifier set on every call, keyed by ids in the ice_age_survival
     * namespace: +8.0 on field_23721 and -2.4 on field_23723, both with operation field_6328 in
     * slot group field_49217.
     */
    public static class_9285 createAttributeModifiers() {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721, new class_1322(
                        class_2960.method_60655("ice_age_survival", "glacial_spear_damage"),
                        8.0,
                        class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57487(class_5134.field_23723, new class_1322(
                        class_2960.method_60655("ice_age_survival", "glacial_spear_speed"),
                        -2.4,
                        class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57486();
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // This is the full hold length that the release subtracts from. Released with 71985 ticks
        // left, the spear has charged 15 ticks.
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Refuses to start charging when damage is within one of the method_7936() limit. For
        // example, with a limit of 250 and damage 249, method_6019 is never called and no throw
        // can begin.
        if (stack.method_7919() >= stack.method_7936() - 1) {
            return class_1271.method_22431(stack);
        }
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) {
            return;
        }

        // Example: a release with 71995 ticks left gives 5 charged ticks, so the method returns
        // before throwing or recording the statistic.
        int chargedTicks = method_7881(stack, user) - remainingUseTicks;
        if (chargedTicks < 10) {
            return;
        }

        if (!world.method_8608()) {
            // Each throw costs one point of damage. The argument built from player.method_6058()
            // is passed along with the player.
            stack.method_7970(1, player, class_1309.method_56079(player.method_6058()));
            GlacialSpearEntity spearEntity = new GlacialSpearEntity(world, player, stack);
            // Sets the spear's motion from the player's two angle getters. The fixed 0.0f, 2.5f
            // and 1.0f are the only tuning values for the throw in this class.
            spearEntity.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 2.5f, 1.0f);

            // When this ability flag is set, the entity's pickup rule changes and the stack stays
            // in the inventory (see the removal below). Both checks read the same flag.
            if (player.method_31549().field_7477) {
                spearEntity.field_7572 = class_1665.class_1666.field_7594;
            }

            world.method_8649(spearEntity);
            // The sound is tied to the spear entity, not the player, and uses category field_15248
            // with volume and pitch 1.0f.
            world.method_43129(null, spearEntity, ModSounds.GLACIAL_SPEAR_THROW,
                    class_3419.field_15248, 1.0f, 1.0f);

            if (!player.method_31549().field_7477) {
                // Removes this exact stack instance, which the entity also received above.
                player.method_31548().method_7378(stack);
            }
        }

        // Runs for every release that passed the 10-tick check, on both sides, including when
        // field_7477 kept the stack in the inventory.
        player.method_7259(class_3468.field_15372.method_14956(this));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.glacial_spear.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.glacial_spear.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.glacial_spear.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.glacial_spear.3"));
    }
}
