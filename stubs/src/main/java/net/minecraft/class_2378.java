// Stand-in for Minecraft's Registry (intermediary class_2378): entries by id and key, with references and tags.
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public interface class_2378<T> extends Iterable<T> {
    /** register(registry, id, entry): adds the entry and returns it. */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.method_30517(), id), entry);
    }

    /** register(registry, "namespace:path", entry) */
    static <T> T method_10226(class_2378<? super T> registry, String id, T entry) {
        return method_10230(registry, class_2960.method_60654(id), entry);
    }

    /** register(registry, key, entry) */
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        ((class_2370<V>) registry).add(key, entry);
        return entry;
    }

    /** registerReference(registry, id, entry): adds the entry and returns its reference. */
    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return ((class_2370<T>) registry).add(class_5321.method_29179(registry.method_30517(), id), entry);
    }

    /** getKey: the key of this registry. */
    class_5321<? extends class_2378<T>> method_30517();

    /** getId(entry), or null when not registered. */
    class_2960 method_10221(T entry);

    /** getKey(entry) */
    Optional<class_5321<T>> method_29113(T entry);

    /** get(id), or null. */
    T method_10223(class_2960 id);

    /** get(key), or null. */
    T method_29107(class_5321<T> key);

    /** containsId */
    boolean method_10250(class_2960 id);

    /** getIds */
    Set<class_2960> method_10235();

    /** getEntry(key) */
    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);

    /** getEntry(value): its reference, or a direct entry when not registered. */
    class_6880<T> method_47983(T value);
}
