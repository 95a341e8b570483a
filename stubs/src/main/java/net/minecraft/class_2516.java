// Stand-in for Minecraft's NbtShort (intermediary class_2516): a short NBT value.
package net.minecraft;

public class class_2516 extends class_2514 {
    private final short value;

    private class_2516(short value) {
        this.value = value;
    }

    /** of(value) */
    public static class_2516 method_23254(short value) {
        return new class_2516(value);
    }

    @Override
    public byte method_10711() {
        return 2;
    }

    @Override
    public class_2516 method_10707() {
        return this;
    }

    @Override
    public long method_10699() {
        return (long) this.value;
    }

    @Override
    public int method_10701() {
        return (int) this.value;
    }

    @Override
    public byte method_10698() {
        return (byte) this.value;
    }

    @Override
    public double method_10697() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2516 other && other.value == this.value;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
