// Stand-in for Minecraft's ChunkSectionPos (intermediary class_4076): the position of a 16x16x16 chunk section.
package net.minecraft;

public class class_4076 extends class_2382 {
    private class_4076(int x, int y, int z) {
        super(x, y, z);
    }

    public static int method_18675(int coord) {
        return coord >> 4;
    }
}
