/*
 * A drinkable container that counts sips taken through its damage value. Drinking applies thirst
 * and temperature changes through the player managers. The third sip turns the item into an empty
 * thermos. Using it on a lit campfire, a lit glacial campfire or a lit furnace-type block swaps it
 * for a hot water thermos with the same damage. Every gameplay change happens on the server; the
 * client only returns results.
 */
package com.valrevo.item;

import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModItems;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.thirst.PlayerThirstManager;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_5328;

/**
 * Cold Water Thermos: holds cold water. Can be drunk, or boiled on a lit
 * fire source (becoming a Hot Water Thermos).
 *
 * Durability damage counts sips taken (max 3 sips).
 *
 * Drinking cold water:
 *   +6 thirst, -10 body temperature
 *
 * Boiling water (right-click on a lit campfire or furnace):
 *   Converts this item to a Hot Water Thermos with same durability.
 */
public class ColdWaterThermosItem extends class_1792 {

    /**
     * Damage counts the sips already taken, so a fresh stack at damage 0 has 3 sips left.
     */
    public static final int MAX_SIPS = 3;

    public ColdWaterThermosItem(class_1793 settings) {
        super(settings);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // A drink lasts 32 ticks before method_7861 runs.
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user,
            class_1268 hand) {
        // Only starts the drinking use. All effects are applied when the use finishes, in
        // method_7861.
        return class_5328.method_29282(world, user, hand);
    }

    /**
     * Use on a lit fire source to boil the water, producing a Hot Water Thermos
     * with the same remaining durability.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();
        class_1268 hand = context.method_20287();

        // Determine what fire source is being used
        boolean isLitCampfire = (state.method_27852(class_2246.field_17350)
                || state.method_27852(class_2246.field_23860)
                || (ModBlocks.GLACIAL_CAMPFIRE != null
                    && state.method_27852(ModBlocks.GLACIAL_CAMPFIRE)))
                && state.method_11654(class_3922.field_17352);

        // Checks that the lit property exists before reading it, so a furnace-type block without
        // it fails the test instead of throwing.
        boolean isLitFurnace = (state.method_26204() instanceof class_2363)
                && state.method_28498(class_2363.field_11105)
                && state.method_11654(class_2363.field_11105);

        if (!isLitCampfire && !isLitFurnace) {
            // On any other block the item falls back to the default use-on-block result, and
            // nothing is boiled.
            return super.method_7884(context);
        }

        // The client does nothing here but still returns success below, so both sides agree that
        // the click was consumed.
        if (!world.method_8608()) {
            // Boiling sound
            world.method_8396(null, pos, class_3417.field_15102,
                    class_3419.field_15245, 0.7f, 1.6f);
            world.method_8396(null, pos, class_3417.field_19195,
                    class_3419.field_15245, 0.8f, 1.2f);
            // Steam particles
            if (world instanceof class_3218) {
                class_3218 serverWorld = (class_3218) world;
                // Spawns 10 particles centred on the block, 0.6 above its base, spread
                // 0.15/0.2/0.15 with speed 0.03.
                serverWorld.method_14199(class_2398.field_17430,
                        pos.method_10263() + 0.5, pos.method_10264() + 0.6, pos.method_10260() + 0.5,
                        10, 0.15, 0.2, 0.15, 0.03);
            }

            // Replace thermos with boiled version (preserving durability)
            class_1799 hotThermos = new class_1799(ModItems.HOT_WATER_THERMOS);
            // The damage is copied over, so sips already taken carry across. For example, a cold
            // thermos at damage 1 becomes a hot one at damage 1, with 2 sips left.
            hotThermos.method_7974(stack.method_7919());
            // With no player, the sounds and particles still play and success is returned, but the
            // stack is never swapped.
            if (player != null) {
                player.method_7353(
                        class_2561.method_43471("message.ice_age_survival.thermos.boiled"),
                        true);
                player.method_6122(hand, hotThermos);
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The client, and any user that is not a server player, gets the stack back unchanged,
        // with no effects and no sip counted.
        if (world.method_8608() || !(user instanceof class_3222)) {
            return stack;
        }
        class_3222 player = (class_3222) user;
        // +6 thirst
        PlayerThirstManager.addThirst(player, 6.0f);
        // -10 body temperature
        PlayerTemperatureManager.addTemperature(player, -10.0f);
        // Slurp sound
        world.method_43128(null, player.method_23317(), player.method_23318(),
                player.method_23321(), class_3417.field_20613, class_3419.field_15248,
                1.0f, 1.0f);
        player.method_7353(
                class_2561.method_43471("message.ice_age_survival.thermos.drink_cold"),
                true);

        // Count the sip; becomes an empty thermos when fully drained
        int newDamage = stack.method_7919() + 1;
        // One sip is counted per drink. Going from damage 2 to 3 reaches MAX_SIPS and returns a
        // new empty thermos in place of the stack. Going from damage 0 to 1 returns the same
        // stack, now damaged.
        if (newDamage >= MAX_SIPS) return new class_1799(ModItems.EMPTY_THERMOS);
        stack.method_7974(newDamage);
        return stack;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
            List<class_2561> tooltip, class_1836 type) {
        // Sips left equal MAX_SIPS minus damage, clamped at 0, so an over-damaged stack shows 0
        // rather than a negative count.
        int sipsRemaining = Math.max(0, MAX_SIPS - stack.method_7919());
        tooltip.add(class_2561.method_43469(
                "tooltip.ice_age_survival.cold_water_thermos.status", sipsRemaining));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.cold_water_thermos.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.cold_water_thermos.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.cold_water_thermos.3"));
    }
}
