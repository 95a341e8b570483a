// Stand-in for Minecraft's NbtFloat (intermediary class_2494): a float NBT value.
package net.minecraft;

public class class_2494 extends class_2514 {
    private final float value;

    private class_2494(float value) {
        this.value = value;
    }

    /** of(value) */
    public static class_2494 method_23244(float value) {
        return new class_2494(value);
    }

    @Override
    public byte method_10711() {
        return 5;
    }

    @Override
    public class_2494 method_10707() {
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
        return o instanceof class_2494 other && other.value == this.value;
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
