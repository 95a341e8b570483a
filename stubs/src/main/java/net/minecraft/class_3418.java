// Stand-in for Minecraft's ShiftableStructurePiece (intermediary class_3418): a structure piece of a fixed size
// (width x height x depth) that faces one horizontal direction.
package net.minecraft;

public abstract class class_3418 extends class_3443 {
    protected final int field_15244;
    protected final int field_15243;
    protected final int field_15241;
    protected int field_15242 = -1;

    protected class_3418(class_3773 type, int x, int y, int z, int width, int height, int depth, class_2350 orientation) {
        super(type, 0, createBox(x, y, z, orientation, width, height, depth));
        this.field_15244 = width;
        this.field_15243 = height;
        this.field_15241 = depth;
        this.method_14926(orientation);
    }

    protected class_3418(class_3773 type, class_2487 nbt) {
        super(type, nbt);
        this.field_15244 = nbt.method_10550("Width");
        this.field_15243 = nbt.method_10550("Height");
        this.field_15241 = nbt.method_10550("Depth");
        this.field_15242 = nbt.method_10550("HPos");
    }

    // Width runs along x for pieces facing north or south, along z otherwise.
    private static class_3341 createBox(int x, int y, int z, class_2350 orientation, int width, int height, int depth) {
        if (orientation.method_10166() == class_2350.class_2351.field_11051) {
            return new class_3341(x, y, z, x + width - 1, y + height - 1, z + depth - 1);
        }
        return new class_3341(x, y, z, x + depth - 1, y + height - 1, z + width - 1);
    }
}
