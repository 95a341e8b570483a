// Stand-in for Minecraft's ItemGroup (intermediary class_1761): a creative tab with its title, icon and entries.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 field_40963;
    private final Supplier<class_1799> iconSupplier;
    private final class_1761.class_7914 entryCollector;
    /**
     * This stays the empty list because no method here fills it, unlike Minecraft, where
     * updateEntries collects the stacks from the entry collector.
     */
    private Collection<class_1799> displayStacks = List.of();

    class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_1761.class_7914 entryCollector) {
        this.field_40963 = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    // ItemGroup.Builder
    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43473();
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_1761.class_7914 entryCollector = (displayContext, entries) -> {
        };

        /**
         * Row and column are ignored here, unlike Minecraft, which keeps them to place the tab in
         * the creative screen.
         */
        public class_7913(class_1761.class_7915 row, int column) {
        }

        // displayName
        public class_1761.class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        // icon
        public class_1761.class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        // entries
        public class_1761.class_7913 method_47317(class_1761.class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        // build
        public class_1761 method_47324() {
            return new class_1761(this.displayName, this.iconSupplier, this.entryCollector);
        }
    }

    // ItemGroup.Row
    public enum class_7915 {
        field_41049,
        field_41050
    }

    // ItemGroup.StackVisibility
    public enum class_7705 {
        field_40191,
        field_40192,
        field_40193
    }

    // ItemGroup.DisplayContext: what the entries are built for
    public record class_8128(class_7699 comp_1251, boolean comp_1252, class_7225.class_7874 comp_1253) {
    }

    // ItemGroup.EntryCollector
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_1761.class_8128 displayContext, class_1761.class_7704 entries);
    }

    // ItemGroup.Entries
    @FunctionalInterface
    public interface class_7704 {
        // add(stack, visibility)
        void method_45417(class_1799 stack, class_1761.class_7705 visibility);

        // add(stack)
        default void method_45420(class_1799 stack) {
            this.method_45417(stack, class_1761.class_7705.field_40191);
        }

        // add(item)
        default void method_45421(class_1935 item) {
            this.method_45420(new class_1799(item));
        }
    }
}
