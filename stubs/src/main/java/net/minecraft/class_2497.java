// Stand-in for Minecraft's NbtInt (intermediary class_2497): an int NBT value.
package net.minecraft;

public class class_2497 extends class_2514 {
    private class_2497(int value) {
        super(value);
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
}
