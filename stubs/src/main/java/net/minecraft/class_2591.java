// Stand-in for Minecraft's BlockEntityType (intermediary class_2591): makes a kind of block entity for the
// blocks it supports; the vanilla types the stand-in's blocks use are registered by id.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2595> field_11914 = create("chest", class_2595::new, class_2246.field_10034);
    public static final class_2591<class_3924> field_17380 = create("campfire", class_3924::new, class_2246.field_17350, class_2246.field_23860);

    private final class_2591.class_5559<? extends T> field_11915;
    private final Set<class_2248> field_19315;

    /** The stand-in leaves out the data-fixer type that Minecraft's constructor takes last. */
    public class_2591(class_2591.class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.field_11915 = factory;
        this.field_19315 = blocks;
    }

    private static <T extends class_2586> class_2591<T> create(String id, class_2591.class_5559<? extends T> factory, class_2248... blocks) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60656(id), new class_2591<>(factory, Set.of(blocks)));
    }

    /** supports */
    public boolean method_20526(class_2680 state) {
        return field_19315.contains(state.method_26204());
    }

    // Stand-in for Minecraft's BlockEntityType.BlockEntityFactory (intermediary class_2591.class_5559).
    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
