/*
 * Wall-mounted counterpart of GlacialTorchBlock. It creates the same GlacialTorchBlockEntity and
 * runs the same server-only serverTick, so standing and wall torches burn by one shared rule.
 */
package com.valrevo.block;

import com.valrevo.block.entity.GlacialTorchBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2398;
import net.minecraft.class_2555;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class GlacialWallTorchBlock extends class_2555 implements class_2343 {
    public GlacialWallTorchBlock(class_4970.class_2251 settings) {
        super(class_2398.field_11240, settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The ticker below casts to this same class, and the unlit wall torch sets MAX_BURN_TICKS
        // on it after relighting.
        return new GlacialTorchBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Returning null on the client means the burn timer advances only on the server.
        if (world.method_8608()) return null;
        return (tickerWorld, pos, tickerState, blockEntity) -> {
            // If the entity is missing or of another type, this tick does nothing.
            if (blockEntity instanceof GlacialTorchBlockEntity torchEntity) {
                GlacialTorchBlockEntity.serverTick(tickerWorld, pos, tickerState, torchEntity);
            }
        };
    }
}
