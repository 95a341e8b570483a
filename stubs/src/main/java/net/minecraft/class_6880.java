// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): a value held by a registry, with its key and tags.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    /** value */
    T comp_349();

    /** matchesKey */
    boolean method_40225(class_5321<T> key);

    /** isIn */
    boolean method_40220(class_6862<T> tag);

    /** getKey */
    Optional<class_5321<T>> method_40230();

    /** of(value): an entry outside any registry. */
    static <T> class_6880<T> method_40223(T value) {
        return new class_6881<>(value);
    }

    /** Direct: a value with no key. */
    record class_6881<T>(T comp_349) implements class_6880<T> {
        @Override
        public boolean method_40225(class_5321<T> key) {
            return false;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return false;
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.empty();
        }
    }

    /** Reference: an entry registered under a key in a registry. */
    class class_6883<T> implements class_6880<T> {
        private final class_2370<T> owner;
        private final class_5321<T> key;
        private final T value;

        class_6883(class_2370<T> owner, class_5321<T> key, T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        /** registryKey */
        public class_5321<T> method_40237() {
            return this.key;
        }

        @Override
        public T comp_349() {
            return this.value;
        }

        @Override
        public boolean method_40225(class_5321<T> key) {
            return this.key == key;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return this.owner.isInTag(tag, this);
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(this.key);
        }

        @Override
        public String toString() {
            return "Reference{" + this.key + "=" + this.value + "}";
        }
    }
}
