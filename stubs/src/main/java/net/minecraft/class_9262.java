// Stand-in for Minecraft's RawFilteredPair (intermediary class_9262): a raw value and its optional filtered form.
package net.minecraft;

import java.util.Optional;

public record class_9262<T>(T comp_2369, Optional<T> comp_2370) {
    // of
    public static <T> class_9262<T> method_57137(T raw) {
        return new class_9262<>(raw, Optional.empty());
    }
}
