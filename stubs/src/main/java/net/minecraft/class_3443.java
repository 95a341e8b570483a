// Stand-in for Minecraft's StructurePiece (intermediary class_3443): one part of a structure, with its bounding box.
package net.minecraft;

public abstract class class_3443 {
    private final class_3773 type;
    protected class_3341 field_15315;
    protected int field_15316;
    private class_2350 facing;

    protected class_3443(class_3773 type, int length, class_3341 boundingBox) {
        this.type = type;
        this.field_15316 = length;
        this.field_15315 = boundingBox;
    }

    /** Reads the chain length ("GD"), the box ("BB": minX, minY, minZ, maxX, maxY, maxZ) and the facing ("O"). */
    public class_3443(class_3773 type, class_2487 nbt) {
        this(type, nbt.method_10550("GD"), boxFromNbt(nbt.method_10561("BB")));
        int orientation = nbt.method_10550("O");
        this.method_14926(orientation == -1 ? null : class_2350.method_10139(orientation));
    }

    private static class_3341 boxFromNbt(int[] bounds) {
        return new class_3341(bounds[0], bounds[1], bounds[2], bounds[3], bounds[4], bounds[5]);
    }

    /** Places the part of this piece that lies inside chunkBox. */
    public abstract void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator,
            class_5819 random, class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot);

    public class_3341 method_14935() {
        return field_15315;
    }

    public void method_14926(class_2350 orientation) {
        this.facing = orientation;
    }
}
