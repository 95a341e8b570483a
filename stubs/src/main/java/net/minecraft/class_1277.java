// Stand-in for Minecraft's SimpleInventory (intermediary class_1277): a fixed number of slots with change listeners.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 implements class_1263 {
    private final int size;
    public final class_2371<class_1799> field_5828;
    private List<class_1265> listeners;

    public class_1277(int size) {
        this.size = size;
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    // addListener
    public void method_5489(class_1265 listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
    }

    @Override
    public int method_5439() {
        return this.size;
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : this.field_5828) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < this.field_5828.size() ? this.field_5828.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = this.method_5438(slot);
        if (stack.method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        class_1799 removed = stack.method_7971(amount);
        if (stack.method_7960()) {
            this.field_5828.set(slot, class_1799.field_8037);
        }
        this.method_5431();
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = this.method_5438(slot);
        if (stack.method_7960()) {
            return class_1799.field_8037;
        }
        this.field_5828.set(slot, class_1799.field_8037);
        return stack;
    }

    /**
     * Unlike Minecraft's, this does not cap the stack's count to the inventory's maximum.
     */
    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.field_5828.set(slot, stack);
        this.method_5431();
    }

    @Override
    public void method_5431() {
        if (this.listeners != null) {
            for (class_1265 listener : this.listeners) {
                listener.method_5453(this);
            }
        }
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        for (int i = 0; i < this.field_5828.size(); i++) {
            this.field_5828.set(i, class_1799.field_8037);
        }
        this.method_5431();
    }
}
