// Stand-in for Minecraft's AttributeModifiersComponent (intermediary class_9285): the attribute modifiers an item gives.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9285(List<class_9285.class_9287> comp_2393, boolean comp_2394) {

    // builder
    public static class_9285.class_9286 method_57480() {
        return new class_9285.class_9286();
    }

    // AttributeModifiersComponent.Entry: one modifier of one attribute in one slot group.
    public record class_9287(class_6880<class_1320> comp_2395, class_1322 comp_2396, class_9274 comp_2397) {
    }

    // AttributeModifiersComponent.Builder
    public static class class_9286 {
        private final List<class_9285.class_9287> entries = new ArrayList<>();

        // add
        public class_9285.class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
            this.entries.add(new class_9285.class_9287(attribute, modifier, slot));
            return this;
        }

        // build
        public class_9285 method_57486() {
            return new class_9285(List.copyOf(this.entries), true);
        }
    }
}
