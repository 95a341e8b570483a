// Stand-in for Minecraft's NbtByte (intermediary class_2481): a byte NBT value.
package net.minecraft;

public class class_2481 extends class_2514 {
    private class_2481(byte value) {
        super(value);
    }

    /** of(value) */
    public static class_2481 method_23233(byte value) {
        return new class_2481(value);
    }

    @Override
    public byte method_10711() {
        return 1;
    }

    @Override
    public class_2481 method_10707() {
        return this;
    }
}
