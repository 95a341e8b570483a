// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): a player's 36 main slots
// (0-8 the hotbar), 4 armor slots (36-39) and the off hand (40).
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> combinedInventory = List.of(this.field_7547, this.field_7548, this.field_7544);
    public int field_7545;
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    // getMainHandStack
    public class_1799 method_7391() {
        return this.field_7545 >= 0 && this.field_7545 < 9 ? this.field_7547.get(this.field_7545) : class_1799.field_8037;
    }

    // updateItems: ticks every stack held (each list numbers its own slots from 0)
    public void method_7381() {
        for (class_2371<class_1799> list : this.combinedInventory) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).method_7960()) {
                    list.get(i).method_7917(this.field_7546.method_37908(), this.field_7546, i, this.field_7545 == i);
                }
            }
        }
    }

    // getBlockBreakingSpeed: the selected main slot's mining speed for the block
    public float method_7370(class_2680 block) {
        return this.field_7547.get(this.field_7545).method_7924(block);
    }

    // getEmptySlot
    public int method_7376() {
        for (int i = 0; i < this.field_7547.size(); i++) {
            if (this.field_7547.get(i).method_7960()) {
                return i;
            }
        }
        return -1;
    }

    // insertStack: fills stacks of the same item first, then empty main slots; false when some is left
    public boolean method_7394(class_1799 stack) {
        // Minecraft tops up the selected hotbar stack and the off hand before other slots, returns
        // true once any part fits, and empties the stack for a creative player. This stub scans
        // only main slots from 0 and returns true only when all of it fits.
        if (stack.method_7960()) {
            return false;
        }
        if (stack.method_7946()) {
            for (int i = 0; i < this.field_7547.size() && !stack.method_7960(); i++) {
                class_1799 present = this.field_7547.get(i);
                if (!present.method_7960() && class_1799.method_31577(present, stack)) {
                    int moved = Math.min(stack.method_7947(), present.method_7914() - present.method_7947());
                    if (moved > 0) {
                        present.method_7933(moved);
                        stack.method_7934(moved);
                    }
                }
            }
        }
        while (!stack.method_7960()) {
            int empty = this.method_7376();
            if (empty < 0) {
                return false;
            }
            this.field_7547.set(empty, stack.method_7971(Math.min(stack.method_7947(), stack.method_7914())));
        }
        return true;
    }

    // offerOrDrop: what does not fit is dropped by the player
    public void method_7398(class_1799 stack) {
        if (!this.method_7394(stack) && !stack.method_7960()) {
            this.field_7546.method_7328(stack, false);
        }
    }

    // removeOne: clears the slot that holds exactly this stack
    public void method_7378(class_1799 stack) {
        for (class_2371<class_1799> list : this.combinedInventory) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == stack) {
                    list.set(i, class_1799.field_8037);
                    return;
                }
            }
        }
    }

    @Override
    public int method_5439() {
        return this.field_7547.size() + this.field_7548.size() + this.field_7544.size();
    }

    @Override
    public boolean method_5442() {
        for (class_2371<class_1799> list : this.combinedInventory) {
            for (class_1799 stack : list) {
                if (!stack.method_7960()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> list : this.combinedInventory) {
            if (slot < list.size()) {
                return slot >= 0 ? list.get(slot) : class_1799.field_8037;
            }
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = this.method_5438(slot);
        if (stack.method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        class_1799 removed = stack.method_7971(amount);
        if (stack.method_7960()) {
            this.method_5447(slot, class_1799.field_8037);
        }
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = this.method_5438(slot);
        this.method_5447(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> list : this.combinedInventory) {
            if (slot < list.size()) {
                if (slot >= 0) {
                    list.set(slot, stack);
                }
                return;
            }
            slot -= list.size();
        }
    }

    /**
     * Empty here, while Minecraft's version counts each change; this stub keeps no such count.
     */
    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return !this.field_7546.method_31481();
    }

    @Override
    public void method_5448() {
        for (class_2371<class_1799> list : this.combinedInventory) {
            for (int i = 0; i < list.size(); i++) {
                list.set(i, class_1799.field_8037);
            }
        }
    }
}
