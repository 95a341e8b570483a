// Stand-in for Minecraft's LockableContainerBlockEntity (intermediary class_2624): a block entity that is an
// inventory of stacks.
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263 {
    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    /** getHeldStacks */
    protected abstract class_2371<class_1799> method_11282();

    @Override
    public boolean method_5442() {
        for (class_1799 stack : this.method_11282()) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.method_11282().get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = this.method_11282().get(slot);
        if (stack.method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        class_1799 taken = stack.method_7971(amount);
        if (!taken.method_7960()) {
            this.method_5431();
        }
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = this.method_11282().get(slot);
        this.method_11282().set(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.method_11282().set(slot, stack);
        this.method_5431();
    }

    /**
     * Any player may use this container in this stub, while Minecraft checks that the player is
     * within reach of the block.
     */
    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        this.method_11282().clear();
    }
}
