/*
 * Builds a container screen over a 27-slot backpack inventory and the player's 36 inventory slots,
 * and writes the backpack contents back onto the backpack item stack. The constructor adds slots
 * in a fixed order: backpack 0–26, then the player's main rows, then the hotbar. method_7601
 * relies on that order to split the two sections at BACKPACK_SLOTS. method_7601 and method_7595
 * both call saveToStack, so the stack's data follows each transfer and the close. Backpack items
 * are refused by the backpack slots, and one player slot can be locked.
 */
package com.valrevo.screen;

import com.valrevo.init.ModScreenHandlers;
import com.valrevo.item.ExpeditionBackpackItem;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * 27 slots backpack inventory screen handler.
 * The slot of the backpack item in the player's inventory is locked while open.
 */
public class BackpackScreenHandler extends class_1703 {
    public static final int BACKPACK_SLOTS = 27;

    private final class_1263 backpackInventory;
    /**
     * Compared against player inventory indices 0–35, not handler slot indices; -1 matches no
     * slot, so nothing is locked.
     */
    private final int lockedSlotIndex; // Which player inventory slot is locked (-1 = none)
    private final class_1799 backpackStack; // Reference to the backpack item stack

    /**
     * Used where no real backpack is known: a fresh 27-slot inventory, no locked slot and
     * class_1799.field_8037 as the stack, which makes saveToStack skip its write.
     */
    public BackpackScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(BACKPACK_SLOTS), -1, class_1799.field_8037);
    }

    public BackpackScreenHandler(int syncId, class_1661 playerInventory,
                                  class_1263 backpackInventory, int lockedSlotIndex, class_1799 backpackStack) {
        super(ModScreenHandlers.BACKPACK_SCREEN_HANDLER, syncId);
        this.backpackInventory = backpackInventory;
        this.lockedSlotIndex = lockedSlotIndex;
        this.backpackStack = backpackStack;

        method_17359(backpackInventory, BACKPACK_SLOTS);
        backpackInventory.method_5435(playerInventory.field_7546);

        // Backpack 3x9 grid
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Backpack index runs row by row; for example row 1, col 2 gives index 11 at x=44,
                // y=36.
                this.method_7621(new BackpackSlot(backpackInventory, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }

        // Player inventory 3x9 grid
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Main inventory starts at player index 9, so row 0 col 0 is 9 and row 2 col 8 is
                // 35; these become handler slots 27–53.
                int slotIndex = col + row * 9 + 9; // slots 9-35
                boolean locked = (slotIndex == lockedSlotIndex);
                this.method_7621(new PlayerLockableSlot(playerInventory, slotIndex, 8 + col * 18, 86 + row * 18, locked));
            }
        }

        // Player hotbar (y=144)
        for (int col = 0; col < 9; col++) {
            // Hotbar player indices equal the column, so lockedSlotIndex 3 locks the fourth hotbar
            // slot (handler slot 57).
            boolean locked = (col == lockedSlotIndex);
            this.method_7621(new PlayerLockableSlot(playerInventory, col, 8 + col * 18, 144, locked));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return backpackInventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        // invSlot is a handler index 0–62: 0–26 backpack, 27–62 player slots, in the order the
        // constructor added them.
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            // The copy is what is returned; originalStack itself is shrunk by method_7616 as items
            // move.
            newStack = originalStack.method_7972();
            
            // Backpack slots (0-26), Player inventory (27 to end of list)
            if (invSlot < BACKPACK_SLOTS) {
                // Backpack to player range 27..size, with true as the last argument; if nothing
                // moved, field_8037 is returned.
                if (!this.method_7616(originalStack, BACKPACK_SLOTS, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else {
                // Prevent putting backpack into backpack
                if (originalStack.method_7909() instanceof ExpeditionBackpackItem) {
                    return class_1799.field_8037;
                }
                // Player items go into backpack range 0..27 with false as the last argument.
                if (!this.method_7616(originalStack, 0, BACKPACK_SLOTS, false)) {
                    return class_1799.field_8037;
                }
            }

            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }

            // Runs after every successful transfer, so the item stack matches the inventory even
            // if the screen is never closed cleanly.
            saveToStack();
        }
        return newStack;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        backpackInventory.method_5432(player);
        // Runs after super and the inventory's method_5432, so the final contents are written onto
        // the stack.
        saveToStack();
    }

    /**
     * Copies all 27 slots into a new list and stores it on backpackStack under field_49622.
     * Nothing is written when backpackStack.method_7960() is true, as with the two-argument
     * constructor.
     */
    private void saveToStack() {
        if (!backpackStack.method_7960()) {
            class_2371<class_1799> items = class_2371.method_10213(BACKPACK_SLOTS, class_1799.field_8037);
            for (int i = 0; i < BACKPACK_SLOTS; i++) {
                items.set(i, backpackInventory.method_5438(i));
            }
            backpackStack.method_57379(class_9334.field_49622,
                class_9288.method_57493(items));
        }
    }

    /** Prevent recursive storage */
    public static class BackpackSlot extends class_1735 {
        public BackpackSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            // Refuses any ExpeditionBackpackItem for every insert into a backpack slot, not only
            // the transfer path in method_7601.
            return !(stack.method_7909() instanceof ExpeditionBackpackItem);
        }
    }

    /** Slot that prevents removal of locked items in the player's inventory */
    public static class PlayerLockableSlot extends class_1735 {
        private final boolean isLocked;

        public PlayerLockableSlot(class_1263 inventory, int index, int x, int y, boolean isLocked) {
            super(inventory, index, x, y);
            this.isLocked = isLocked;
        }

        @Override
        public boolean method_7674(class_1657 playerEntity) {
            // A locked slot returns false here, so the backpack sitting in it cannot be taken out
            // while the screen is open.
            return !isLocked;
        }
    }
}
