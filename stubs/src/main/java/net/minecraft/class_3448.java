// Stand-in for Minecraft's StatType (intermediary class_3448): a kind of statistic over a registry's values.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_3448<T> {
    private final class_2378<T> registry;
    private final class_2960 id;
    private final Map<T, class_3445<T>> stats = new IdentityHashMap<>();

    class_3448(class_2378<T> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    /** getOrCreateStat(value): named "minecraft.used:minecraft.stick" style. */
    public class_3445<T> method_14956(T value) {
        return this.stats.computeIfAbsent(value, v -> new class_3445<>(this, v,
                this.id.toString().replace(':', '.') + ":" + String.valueOf(this.registry.method_10221(v)).replace(':', '.')));
    }
}
