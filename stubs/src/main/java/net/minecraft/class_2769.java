// Stand-in for Minecraft's Property (intermediary class_2769): a named block-state property with its
// allowed values.
package net.minecraft;

import java.util.Collection;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> {
    private final Class<T> type;
    private final String name;

    protected class_2769(String name, Class<T> type) {
        this.type = type;
        this.name = name;
    }

    /** getName */
    public String method_11899() {
        return name;
    }

    /** getType */
    public Class<T> method_11902() {
        return type;
    }

    /** getValues */
    public abstract Collection<T> method_11898();

    /** name(value) */
    public abstract String method_11901(T value);

    /** parse */
    public abstract Optional<T> method_11900(String name);

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_2769<?> other && name.equals(other.name) && type == other.type
                && method_11898().equals(other.method_11898());
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + name.hashCode();
    }

    /**
     * toString gives only the name in this stub, while Minecraft's Property also lists its value
     * class and allowed values.
     */
    @Override
    public String toString() {
        return name;
    }
}
