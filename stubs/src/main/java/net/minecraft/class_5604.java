// Stand-in for Minecraft's ModelCuboidData (intermediary class_5604): one box of a model part as
// declared by a ModelPartBuilder, made into a cuboid when the model is baked.
package net.minecraft;

public final class class_5604 {
    private final int u;
    private final int v;
    private final float offsetX;
    private final float offsetY;
    private final float offsetZ;
    private final float sizeX;
    private final float sizeY;
    private final float sizeZ;
    private final class_5605 dilation;
    private final boolean mirror;

    class_5604(int u, int v, float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ,
            class_5605 dilation, boolean mirror) {
        this.u = u;
        this.v = v;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
        this.dilation = dilation;
        this.mirror = mirror;
    }

    /** createCuboid(textureWidth, textureHeight) */
    public class_630.class_628 method_32093(int textureWidth, int textureHeight) {
        return new class_630.class_628(u, v, offsetX, offsetY, offsetZ, sizeX, sizeY, sizeZ, dilation.radiusX,
                dilation.radiusY, dilation.radiusZ, mirror, textureWidth, textureHeight);
    }
}
