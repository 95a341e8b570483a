// Stand-in for Minecraft's DynamicRegistryManager (intermediary class_5455): the registries of a running game,
// looked up by registry key.
package net.minecraft;

import java.util.Optional;

public interface class_5455 extends class_7225.class_7874 {
    /** getOptional(key) */
    <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key);

    /** get(key) */
    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return this.<E>method_33310(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    /** of(registries): the given registries (e.g. the world's data-driven ones), then the static ones of Registries. */
    @SuppressWarnings("unchecked")
    static class_6890 method_40302(class_2378<? extends class_2378<?>> registries) {
        return new class_6890() {
            @Override
            public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
                class_2378<?> registry = registries.method_10223(key.method_29177());
                if (registry == null) {
                    registry = class_7923.field_41167.method_10223(key.method_29177());
                }
                return Optional.ofNullable((class_2378<E>) registry);
            }
        };
    }

    /** Immutable */
    interface class_6890 extends class_5455 {
    }
}
