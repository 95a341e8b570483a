// Stand-in for Minecraft's PotionContentsComponent (intermediary class_1844): the potion held by a bottle.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_1844(Optional<class_6880<class_1842>> comp_2378, Optional<Integer> comp_2379,
                         List<class_1293> comp_2380) {

    public class_1844(class_6880<class_1842> potion) {
        this(Optional.of(potion), Optional.empty(), List.of());
    }

    // createStack
    public static class_1799 method_57400(class_1792 item, class_6880<class_1842> potion) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49651, new class_1844(potion));
        return stack;
    }

    // matches
    public boolean method_57401(class_6880<class_1842> potion) {
        return this.comp_2378.isPresent() && this.comp_2378.get().equals(potion) && this.comp_2380.isEmpty();
    }
}
