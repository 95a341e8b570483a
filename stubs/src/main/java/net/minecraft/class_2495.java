// Stand-in for Minecraft's NbtIntArray (intermediary class_2495): an int array NBT value.
package net.minecraft;

import java.util.Arrays;

public class class_2495 implements class_2520 {
    private final int[] value;

    public class_2495(int[] value) {
        this.value = value;
    }

    /** getIntArray */
    public int[] method_10588() {
        return this.value;
    }

    @Override
    public byte method_10711() {
        return 11;
    }

    @Override
    public class_2495 method_10707() {
        return new class_2495(this.value.clone());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2495 other && Arrays.equals(other.value, this.value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Values come out separated by a comma and a space, as in [I;1, 2], while Minecraft's SNBT
        // writer joins them with a bare comma.
        return "[I;" + Arrays.toString(this.value).replace("[", "").replace("]", "") + "]";
    }
}
