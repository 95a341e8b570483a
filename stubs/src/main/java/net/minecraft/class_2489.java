// Stand-in for Minecraft's NbtDouble (intermediary class_2489): a double NBT value.
package net.minecraft;

public class class_2489 extends class_2514 {
    private final double value;

    private class_2489(double value) {
        this.value = value;
    }

    /** of(value) */
    public static class_2489 method_23241(double value) {
        return new class_2489(value);
    }

    @Override
    public byte method_10711() {
        return 6;
    }

    @Override
    public class_2489 method_10707() {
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
        return o instanceof class_2489 other && other.value == this.value;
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
