// Stand-in for Minecraft's ContainerComponent (intermediary class_9288): the stacks stored inside an item.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9288 {
    public static final class_9288 field_49334 = new class_9288(List.of());

    private final List<class_1799> stacks;

    private class_9288(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    // fromStacks: keeps copies, without the trailing empty slots
    public static class_9288 method_57493(List<class_1799> stacks) {
        int size = stacks.size();
        while (size > 0 && stacks.get(size - 1).method_7960()) {
            size--;
        }
        if (size == 0) {
            return field_49334;
        }
        List<class_1799> copies = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            copies.add(stacks.get(i).method_7972());
        }
        return new class_9288(List.copyOf(copies));
    }

    // copyTo: copies each stored stack into the same slot of the list
    public void method_57492(class_2371<class_1799> stacks) {
        for (int i = 0; i < stacks.size(); i++) {
            stacks.set(i, i < this.stacks.size() ? this.stacks.get(i).method_7972() : class_1799.field_8037);
        }
    }

    // iterateNonEmpty
    public Iterable<class_1799> method_59714() {
        // Each stack returned is a copy held in a new list, unlike Minecraft, whose
        // iterateNonEmpty gives the stored stacks themselves.
        List<class_1799> nonEmpty = new ArrayList<>();
        for (class_1799 stack : this.stacks) {
            if (!stack.method_7960()) {
                nonEmpty.add(stack.method_7972());
            }
        }
        return nonEmpty;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof class_9288 container) || container.stacks.size() != this.stacks.size()) {
            return false;
        }
        for (int i = 0; i < this.stacks.size(); i++) {
            if (!class_1799.method_7973(this.stacks.get(i), container.stacks.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the slot count, unlike Minecraft, which hashes the stacks too.
        return this.stacks.size();
    }
}
