// Stand-in for Minecraft's VoxelShape (intermediary class_265): here only a full cube or nothing.
package net.minecraft;

public abstract class class_265 {
    private final boolean full;

    class_265(boolean full) {
        this.full = full;
    }

    /** isEmpty */
    public boolean method_1110() {
        return !full;
    }

    /** Stand-in's own: whether the shape fills the whole block. */
    boolean isFullCube() {
        return full;
    }
}
