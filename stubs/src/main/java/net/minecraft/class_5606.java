// Stand-in for Minecraft's ModelPartBuilder (intermediary class_5606): collects the boxes of one
// model part, each with the texture offset set before it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    private final List<class_5604> field_27719 = new ArrayList<>();
    private int field_27720;
    private int field_27721;
    private boolean field_27722;

    /** create() */
    public static class_5606 method_32108() {
        return new class_5606();
    }

    /** uv(u, v) */
    public class_5606 method_32101(int u, int v) {
        this.field_27720 = u;
        this.field_27721 = v;
        return this;
    }

    /** mirrored(mirror) */
    public class_5606 method_32106(boolean mirror) {
        this.field_27722 = mirror;
        return this;
    }

    /** cuboid(offsetX, offsetY, offsetZ, sizeX, sizeY, sizeZ) */
    public class_5606 method_32097(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ) {
        return method_32098(offsetX, offsetY, offsetZ, sizeX, sizeY, sizeZ, class_5605.field_27715);
    }

    /** cuboid(offsetX, offsetY, offsetZ, sizeX, sizeY, sizeZ, extra) */
    public class_5606 method_32098(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ,
            class_5605 extra) {
        field_27719.add(new class_5604(field_27720, field_27721, offsetX, offsetY, offsetZ, sizeX, sizeY, sizeZ, extra,
                field_27722));
        return this;
    }

    /** build() */
    public List<class_5604> method_32107() {
        return List.copyOf(field_27719);
    }
}
