// Stand-in for Minecraft's Ingredient (intermediary class_1856): the items a recipe slot or a repair accepts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    // ofItems
    public static class_1856 method_8091(class_1935... items) {
        List<class_1792> list = new ArrayList<>();
        for (class_1935 item : items) {
            list.add(item.method_8389());
        }
        return new class_1856(List.copyOf(list));
    }

    @Override
    public boolean test(class_1799 stack) {
        return !stack.method_7960() && this.items.contains(stack.method_7909());
    }
}
