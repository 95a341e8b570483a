/*
 * Standing torch that carries a GlacialTorchBlockEntity and ticks it only on the server through
 * GlacialTorchBlockEntity.serverTick. The wall variant uses the same entity and tick, so burn
 * behaviour is shared between them.
 */
package com.valrevo.block;

import com.valrevo.block.entity.GlacialTorchBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2398;
import net.minecraft.class_2527;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class GlacialTorchBlock extends class_2527 implements class_2343 {
    public GlacialTorchBlock(class_4970.class_2251 settings) {
        super(class_2398.field_11240, settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The ticker below acts only on this entity type. Any other entity leaves the torch
        // unticked.
        return new GlacialTorchBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Clients get no ticker, so all per-tick torch logic is server-side.
        if (world.method_8608()) return null;
        return (tickerWorld, pos, tickerState, blockEntity) -> {
            // The instanceof guard makes the tick a no-op if the entity at pos is not a
            // GlacialTorchBlockEntity.
            if (blockEntity instanceof GlacialTorchBlockEntity torchEntity) {
                GlacialTorchBlockEntity.serverTick(tickerWorld, pos, tickerState, torchEntity);
            }
        };
    }
}
