/*
 * Unlit standing torch that can be relit. Using either of two igniting items replaces it with the
 * default state of ModBlocks.GLACIAL_TORCH, fills the new block entity's timer to MAX_BURN_TICKS
 * and bursts flame particles. The item is damaged or shrunk unless player.method_7337() is true.
 * Its display tick is empty, so it shows no ambient particles.
 */
package com.valrevo.block;

import com.valrevo.block.entity.GlacialTorchBlockEntity;
import com.valrevo.init.ModBlocks;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2527;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

public class UnlitTorchBlock extends class_2527 {

    public UnlitTorchBlock(class_4970.class_2251 settings) {
        super(class_2398.field_11251, settings);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // There is no state check, so any use with either item relights the torch. All other items
        // fall through to the inherited interaction.
        if (stack.method_31574(class_1802.field_8884) || stack.method_31574(class_1802.field_8814)) {
            // The sound plays on both sides, at pitch 0.8 plus a random float times 0.4, which
            // spans 0.8 to 1.2.
            world.method_8396(player, pos, class_3417.field_15145, class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.4F + 0.8F);
            if (!world.method_8608()) {
                // Setting the block first is what creates the lit torch's entity. The lookup on
                // the next line then finds that new entity and sets its timer.
                world.method_8652(pos, ModBlocks.GLACIAL_TORCH.method_9564(), 3);
                if (world.method_8321(pos) instanceof GlacialTorchBlockEntity torchEntity) {
                    torchEntity.setRemainingBurnTicks(GlacialTorchBlockEntity.MAX_BURN_TICKS);
                }
                if (world instanceof class_3218 serverWorld) {
                    // Six particles centred on the block at y + 0.6, spread 0.06 on each axis,
                    // with speed 0.02. Torch (2, 65, 7) gives (2.5, 65.6, 7.5).
                    serverWorld.method_14199(class_2398.field_11240, pos.method_10263() + 0.5, pos.method_10264() + 0.6, pos.method_10260() + 0.5, 6, 0.06, 0.06, 0.06, 0.02);
                }
                if (!player.method_7337()) {
                    // field_8884 takes one point of damage against the hand's slot, while the
                    // other item shrinks by one.
                    if (stack.method_31574(class_1802.field_8884)) {
                        stack.method_7970(1, player, class_1309.method_56079(hand));
                    } else {
                        stack.method_7934(1);
                    }
                }
            }
            // Returned on both sides whenever either igniting item was used.
            return class_9062.field_47728;
        }
        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }

    /**
     * Left empty so the inherited display tick adds no particles.
     */
    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Sönük meşale parçacık çıkarmaz
    }
}
