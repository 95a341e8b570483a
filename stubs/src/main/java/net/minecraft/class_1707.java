// Stand-in for Minecraft's GenericContainerScreenHandler (intermediary class_1707): a chest-like grid of 9 x rows
// slots over an inventory, above the player's inventory.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 field_7806;
    private final int field_18254;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, int rows) {
        this(type, syncId, playerInventory, new class_1277(9 * rows), rows);
    }

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        method_17359(inventory, rows * 9);
        this.field_7806 = inventory;
        this.field_18254 = rows;
        inventory.method_5435(playerInventory.field_7546);
        int offset = (rows - 4) * 18;
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 9; col++) {
                this.method_7621(new class_1735(inventory, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 103 + row * 18 + offset));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 161 + offset));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.field_7806.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 moved = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        if (slot != null && slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            moved = stack.method_7972();
            int containerSlots = this.field_18254 * 9;
            if (slotIndex < containerSlots) {
                if (!this.method_7616(stack, containerSlots, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(stack, 0, containerSlots, false)) {
                return class_1799.field_8037;
            }
            if (stack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return moved;
    }

    @Override
    public void method_7595(class_1657 player) {
        // The base onClosed does nothing in this stub, unlike Minecraft, where it gives the cursor
        // stack back to the player.
        super.method_7595(player);
        this.field_7806.method_5432(player);
    }

}
