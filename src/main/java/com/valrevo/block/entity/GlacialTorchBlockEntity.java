package com.valrevo.block.entity;

import com.valrevo.init.ModBlockEntities;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModSounds;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2555;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

/**
 * BlockEntity for the Glacial Torch.
 * Tracks remaining burn time (number of ticks until extinguished).
 * Serializes to NBT so burn time persists across chunk unloads and server restarts.
 */
public class GlacialTorchBlockEntity extends class_2586 {

    /**
     * Maximum burn time in ticks.
     * 12 000 ticks × 0.05 s/tick = 600 s = 10 real minutes of lit time.
     */
    public static final int MAX_BURN_TICKS = 12000;

    /** How many ticks remain before the torch extinguishes. Server-side only. */
    private int remainingBurnTicks = MAX_BURN_TICKS;

    public GlacialTorchBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.GLACIAL_TORCH, pos, state);
    }

    // ── Server tick ──────────────────────────────────────────────────────────

    /**
     * Does its work once every 20 game ticks (1 x/s).
     * Decrements remaining burn time and extinguishes the torch when it reaches zero.
     */
    public static void serverTick(
            class_1937 world,
            class_2338 pos,
            class_2680 state,
            GlacialTorchBlockEntity blockEntity) {

        // Client copies never count down; only the server world decrements and extinguishes.
        if (!(world instanceof class_3218 sw)) return;
        
        // Execute only every 20 ticks
        if ((world.method_8510() + pos.hashCode()) % 20L != 0L) return;

        // Outdoor rain/snow/thunder burn the torch out faster.
        boolean outdoorStorm = world.method_8311(pos) && world.method_8419();
        // Unlike the campfire, the torch also burns down indoors, at 20 per check. Open sky plus
        // rain raises this to 100. That gives 600 checks (10 minutes) normally and 120 checks (2
        // minutes) outdoors in rain.
        int ticksToDeduct = outdoorStorm
            ? 100 // faster wear (5x)
            : 20;  // standard burn

        blockEntity.remainingBurnTicks -= ticksToDeduct;

        if (blockEntity.remainingBurnTicks <= 0) {
            extinguish(sw, pos, state);
        } else {
            blockEntity.method_5431();
        }
    }

    /**
     * Swaps the lit torch for its burnt counterpart, then plays a fizzle and two particle bursts
     * centred 0.6 above the block base.
     */
    private static void extinguish(class_3218 world, class_2338 pos, class_2680 state) {
        class_2680 unlitState;
        // Wall torches copy their facing so the burnt wall torch hangs on the same wall side.
        // Every other state becomes a standing burnt torch.
        if (state.method_26204() instanceof class_2555) {
            class_2350 facing = state.method_11654(class_2555.field_11731);
            unlitState = ModBlocks.BURNT_WALL_TORCH.method_9564()
                    .method_11657(class_2555.field_11731, facing);
        } else {
            unlitState = ModBlocks.BURNT_TORCH.method_9564();
        }
        // Flag 3 notifies neighbours and sends the new state to clients.
        world.method_8652(pos, unlitState, 3);

        ModSounds.playTorchFizzle(world, pos);

        world.method_14199(
            class_2398.field_17430,
            pos.method_10263() + 0.5,
            pos.method_10264() + 0.6,
            pos.method_10260() + 0.5,
            6, 0.1, 0.15, 0.1, 0.02);

        world.method_14199(
            class_2398.field_11251,
            pos.method_10263() + 0.5,
            pos.method_10264() + 0.6,
            pos.method_10260() + 0.5,
            4, 0.08, 0.1, 0.08, 0.01);
    }

    // ── NBT persistence ──────────────────────────────────────────────────────

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        nbt.method_10569("RemainingBurnTicks", remainingBurnTicks);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        if (nbt.method_10545("RemainingBurnTicks")) {
            // A tag without the key keeps the MAX_BURN_TICKS default, so the torch starts full.
            remainingBurnTicks = nbt.method_10550("RemainingBurnTicks");
        }
    }

    // ── Accessors ────────────────────────────────────────────────────────────

    /**
     * Returns the remaining burn time in ticks.
     */
    public int getRemainingBurnTicks() {
        return remainingBurnTicks;
    }

    public void setRemainingBurnTicks(int ticks) {
        // No clamping is applied; zero or below extinguishes the torch at its next check.
        this.remainingBurnTicks = ticks;
        method_5431();
    }
}
