/*
 * Campfire variant backed by GlacialCampfireBlockEntity. On the server, every state gets a ticker
 * that hands off to that entity's serverTick. On the client, the inherited campfire client tick
 * runs only while the block is lit. Using either of two igniting items on an unlit fire sets the
 * lit property and fills the burn timer to MAX_BURN_TICKS.
 */
package com.valrevo.block;

import com.valrevo.block.entity.GlacialCampfireBlockEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_3924;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

public class GlacialCampfireBlock extends class_3922 {
    public GlacialCampfireBlock(boolean emitsParticles, int damage, class_4970.class_2251 settings) {
        super(emitsParticles, damage, settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The server ticker acts only on GlacialCampfireBlockEntity instances, so returning any
        // other entity type here would leave the fire without server ticks.
        return new GlacialCampfireBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        if (world.method_8608()) {
            // An unlit client fire gets a null ticker, so it does no client-side ticking at all.
            return state.method_11654(class_3922.field_17352) ? (tickerWorld, pos, tickerState, blockEntity) -> {
                if (blockEntity instanceof class_3924 campfire) {
                    class_3924.method_31668(tickerWorld, pos, tickerState, campfire);
                }
            } : null;
        }
        // Unlit fires tick too. Whether anything happens is left to serverTick.
        return (tickerWorld, pos, tickerState, blockEntity) -> {
            if (blockEntity instanceof GlacialCampfireBlockEntity campfire) {
                GlacialCampfireBlockEntity.serverTick(tickerWorld, pos, tickerState, campfire);
            }
        };
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only an unlit fire paired with one of the two items takes this path. A lit fire or any
        // other item falls through to the inherited interaction.
        if (!state.method_11654(class_3922.field_17352) && (stack.method_31574(class_1802.field_8884) || stack.method_31574(class_1802.field_8814))) {
            // The sound plays on both sides. Pitch is a random float times 0.4 plus 0.8, so a roll
            // of 0.5 gives pitch 1.0.
            world.method_8396(player, pos, class_3417.field_15145, class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.4F + 0.8F);
            if (!world.method_8608()) {
                // The block state must be set before the entity is fetched, so the timer lands on
                // the entity at the now-lit block. If no matching entity is present, the timer
                // step is skipped.
                world.method_8652(pos, state.method_11657(class_3922.field_17352, true), 3);
                if (world.method_8321(pos) instanceof GlacialCampfireBlockEntity campfire) {
                    campfire.setRemainingBurnTicks(GlacialCampfireBlockEntity.MAX_BURN_TICKS);
                }
                if (!player.method_7337()) {
                    // Unless player.method_7337() is true, field_8884 loses one point of damage
                    // against the hand's slot, while the other item shrinks by one.
                    if (stack.method_31574(class_1802.field_8884)) {
                        stack.method_7970(1, player, class_1309.method_56079(hand));
                    } else {
                        stack.method_7934(1);
                    }
                }
            }
            // Returned on both client and server once the lighting path is taken.
            return class_9062.field_47728;
        }
        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }
}
