package com.valrevo.block.entity;

import com.valrevo.block.GlacialCampfireBlock;
import com.valrevo.init.ModBlockEntities;
import com.valrevo.init.ModSounds;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3922;
import net.minecraft.class_3924;
import net.minecraft.class_7225;

/**
 * BlockEntity for the Glacial Campfire.
 *
 * Extends the vanilla campfire block entity so cooking logic matches vanilla, and adds:
 *   - 12 000 ticks of burn time (10 real minutes)
 *   - Faster burn-out while outdoors in rain
 *
 * The burn time counter is saved to NBT so it survives chunk unloads and server restarts.
 */
public class GlacialCampfireBlockEntity extends class_3924 {

    /**
     * Maximum burn time in ticks.
     * 12 000 ticks × 0.05 s/tick = 600 s = 10 real minutes of fire.
     */
    public static final int MAX_BURN_TICKS = 12000;

    /** How many ticks remain before the glacial campfire sputters out. */
    private int remainingBurnTicks = MAX_BURN_TICKS;

    public GlacialCampfireBlockEntity(class_2338 pos, class_2680 state) {
        super(pos, state);
    }

    // ── Block entity validation ───────────────────────────────────────────

    @Override
    public boolean method_61176(class_2680 state) {
        // Accepts the mod block as well as whatever the superclass accepts; without it a
        // GlacialCampfireBlock state fails the superclass check for this entity.
        return state.method_26204() instanceof GlacialCampfireBlock
            || super.method_61176(state);
    }

    // ── Type ─────────────────────────────────────────────────────────────

    @Override
    public class_2591<?> method_11017() {
        // The superclass constructor takes no type, so this override is what ties the entity to
        // the mod type.
        return ModBlockEntities.GLACIAL_CAMPFIRE;
    }

    // ── Tick ─────────────────────────────────────────────────────────────

    /**
     * Server-side tick. Runs the vanilla lit/unlit campfire tick, then checks
     * burn time once every 20 game ticks (1 s).
     *
     * Burn time only decreases while the campfire is lit and can see the sky.
     */
    public static void serverTick(
            class_1937 world,
            class_2338 pos,
            class_2680 state,
            GlacialCampfireBlockEntity blockEntity) {

        // Unlit campfires skip all burn-time work, so the counter freezes at whatever value it had
        // when the fire went out.
        if (!state.method_11654(class_3922.field_17352)) {
            // Campfire is already out, just run the vanilla unlit tick
            class_3924.method_31667(world, pos, state, blockEntity);
            return;
        }

        // Always run the vanilla lit tick (cook timer, smoke particles, etc.)
        class_3924.method_31666(world, pos, state, blockEntity);

        // Burn-out check: run every 20 ticks (1s)
        if ((world.method_8510() + pos.hashCode()) % 20L != 0L) {
            // Adding the position hash spreads campfires over the 20 tick phases so they do not
            // all check on one tick; a negative sum still reaches zero once every 20 ticks.
            return;
        }

        // Only campfires under open sky burn down; rain makes it faster.
        if (!world.method_8311(pos)) {
            return;
        }
        
        boolean isRaining = world.method_8419();
        // The counter stays in ticks. Each check deducts 20 and runs every 20 ticks, so 12 000
        // lasts 600 checks, which is 10 minutes dry. In rain it deducts 100, so it lasts 120
        // checks, which is 2 minutes.
        int ticksToDeduct = isRaining
            ? 100 // faster wear (5x)
            : 20;  // standard burn

        blockEntity.remainingBurnTicks -= ticksToDeduct;

        if (blockEntity.remainingBurnTicks <= 0) {
            if (world instanceof class_3218 sw) {
                // Flag 3 notifies neighbours and sends the change to clients. The block stays a
                // campfire; only its lit property becomes false.
                sw.method_8652(pos, state.method_11657(class_3922.field_17352, false), 3);
                ModSounds.playTorchFizzle(sw, pos);
                sw.method_14199(
                    class_2398.field_17430,
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5,
                    16, 0.25, 0.3, 0.25, 0.04);
            }
        } else {
            // Marked dirty on each surviving check so the lowered count is saved with the chunk.
            blockEntity.method_5431();
        }
    }

    // ── NBT persistence ──────────────────────────────────────────────────

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        nbt.method_10569("RemainingBurnTicks", remainingBurnTicks);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        if (nbt.method_10545("RemainingBurnTicks")) {
            // A tag without the key keeps the MAX_BURN_TICKS default, so the fire starts full.
            remainingBurnTicks = nbt.method_10550("RemainingBurnTicks");
        }
    }

    // ── Accessors ────────────────────────────────────────────────────────

    public int getRemainingBurnTicks() {
        return remainingBurnTicks;
    }

    public void setRemainingBurnTicks(int ticks) {
        // No clamping is applied. A value of zero or below puts a lit fire out at its next outdoor
        // check.
        this.remainingBurnTicks = ticks;
        method_5431();
    }

    @Override
    public class_2596 method_38235() {
        return super.method_38235();
    }
}
