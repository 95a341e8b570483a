package com.valrevo.screen;

import com.valrevo.init.ModScreenHandlers;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

/**
 * Woolly mammoth inventory: slot 0 is the saddle, slots 1-54 the cargo rows (6 x 9), usable by
 * the number of chests fitted (none, the upper 27 with one chest, all 54 with two).
 */
public class MammothScreenHandler extends class_1703 {
    /**
     * Handler slots 0-54 are the mammoth's and player slots start at 55. The shift-move code
     * splits on this boundary.
     */
    public static final int MAMMOTH_SLOTS = 55;

    private final class_1263 mammothInventory;
    private final class_3913 propertyDelegate;

    public MammothScreenHandler(int syncId, class_1661 playerInventory) {
        // Client-side form: an empty 55-slot inventory and a chest count the server syncs.
        this(syncId, playerInventory, new class_1277(MAMMOTH_SLOTS), new class_3919(1));
    }

    public MammothScreenHandler(int syncId, class_1661 playerInventory,
                                class_1263 mammothInventory, class_3913 propertyDelegate) {
        super(ModScreenHandlers.MAMMOTH_SCREEN_HANDLER, syncId);
        this.mammothInventory = mammothInventory;
        this.propertyDelegate = propertyDelegate;

        method_17359(mammothInventory, MAMMOTH_SLOTS);
        mammothInventory.method_5435(playerInventory.field_7546);
        this.method_17360(propertyDelegate);

        // Saddle slot, drawn by MammothScreen in the box left of the panel.
        this.method_7621(new SaddleSlot(mammothInventory, 0, -22, 18));

        // Cargo 6x9 grid: rows 0-2 need one chest, rows 3-5 a second.
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 9; col++) {
                this.method_7621(new CargoSlot(mammothInventory, 1 + col + row * 9, 8 + col * 18, 18 + row * 18, row < 3 ? 1 : 2));
            }
        }

        // Player inventory 3x9 grid, where a large chest has it.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 139 + row * 18));
            }
        }

        // Player hotbar
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 197));
        }
    }

    public int getChestCount() {
        return propertyDelegate.method_17390(0);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return mammothInventory.method_5443(player);
    }

    /**
     * Returns a copy of the moved stack, or empty when nothing could move or the slot was empty.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();

            if (invSlot < MAMMOTH_SLOTS) {
                if (!this.method_7616(originalStack, MAMMOTH_SLOTS, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 0, MAMMOTH_SLOTS, false)) {
                return class_1799.field_8037;
            }

            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return newStack;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        mammothInventory.method_5432(player);
    }

    /** Takes one saddle only. */
    public static class SaddleSlot extends class_1735 {
        public SaddleSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return stack.method_31574(class_1802.field_8175);
        }

        @Override
        public int method_7675() {
            return 1;
        }
    }

    /** A cargo slot, usable only once the mammoth carries enough chests for its row. */
    public class CargoSlot extends class_1735 {
        private final int chestsNeeded;

        public CargoSlot(class_1263 inventory, int index, int x, int y, int chestsNeeded) {
            super(inventory, index, x, y);
            this.chestsNeeded = chestsNeeded;
        }

        @Override
        public boolean method_7682() {
            return getChestCount() >= chestsNeeded;
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return method_7682();
        }
    }
}
