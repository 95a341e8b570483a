// Stand-in for Minecraft's NbtDouble (intermediary class_2489): a double NBT value.
package net.minecraft;

public class class_2489 extends class_2514 {
    private class_2489(double value) {
        super(value);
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
}
