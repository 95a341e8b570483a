// Stand-in for Minecraft's NbtInt (intermediary class_2497): an int NBT value.
package net.minecraft;

public class class_2497 extends class_2514 {
    private final int value;

    private class_2497(int value) {
        this.value = value;
    }

    /** of(value) */
    public static class_2497 method_23247(int value) {
        return new class_2497(value);
    }

    @Override
    public byte method_10711() {
        return 3;
    }

    @Override
    public class_2497 method_10707() {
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
        return o instanceof class_2497 other && other.value == this.value;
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
