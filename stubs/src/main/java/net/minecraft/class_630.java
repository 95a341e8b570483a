// Stand-in for Minecraft's ModelPart (intermediary class_630): a baked model part with its cuboids,
// named children, pivot, rotation and visibility. Plain: render hands each visible part with
// cuboids to the vertex consumer, with the matrix it would be drawn under.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean field_3665 = true;
    private final List<class_628> field_3663;
    private final Map<String, class_630> field_3661;
    private String name = "";
    private class_630 parent;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.field_3663 = cuboids;
        this.field_3661 = children;
        children.forEach((childName, child) -> {
            child.name = childName;
            child.parent = this;
        });
    }

    /** getChild(name) */
    public class_630 method_32086(String name) {
        class_630 child = field_3661.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** setPivot(x, y, z) */
    public void method_2851(float x, float y, float z) {
        this.field_3657 = x;
        this.field_3656 = y;
        this.field_3655 = z;
    }

    /** getTransform() */
    public class_5603 method_32084() {
        return class_5603.method_32091(field_3657, field_3656, field_3655, field_3654, field_3675, field_3674);
    }

    /** setTransform(transform) */
    public void method_32085(class_5603 transform) {
        this.field_3657 = transform.field_27702;
        this.field_3656 = transform.field_27703;
        this.field_3655 = transform.field_27704;
        this.field_3654 = transform.field_27705;
        this.field_3675 = transform.field_27706;
        this.field_3674 = transform.field_27707;
    }

    /** rotate(matrices): moves to the pivot (sixteenths of a block) and turns by roll, yaw, pitch. */
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16.0f, field_3656 / 16.0f, field_3655 / 16.0f);
        if (field_3654 != 0.0f || field_3675 != 0.0f || field_3674 != 0.0f) {
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
    }

    /** render(matrices, vertices, light, overlay, color): nothing is drawn while not visible. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (!field_3665 || (field_3663.isEmpty() && field_3661.isEmpty())) {
            return;
        }
        matrices.method_22903();
        method_22703(matrices);
        if (!field_3663.isEmpty()) {
            Matrix4f transform = new Matrix4f(matrices.method_23760().method_23761());
            vertices.draw(new class_4588.Part(path(), this, method_32084(), transform, light, overlay, color));
        }
        for (class_630 child : field_3661.values()) {
            child.method_22699(matrices, vertices, light, overlay, color);
        }
        matrices.method_22909();
    }

    /** Stand-in only: this part's child names from the root of its tree, joined by '/'. */
    public String path() {
        return parent == null ? name : parent.parent == null ? name : parent.path() + "/" + name;
    }

    @Override
    public String toString() {
        return "ModelPart[" + path() + "]";
    }

    // Stand-in for ModelPart.Cuboid: one box, in the part's own units (sixteenths of a block).
    public static class class_628 {
        public final float field_3645;
        public final float field_3644;
        public final float field_3643;
        public final float field_3648;
        public final float field_3647;
        public final float field_3646;

        public class_628(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float extraX,
                float extraY, float extraZ, boolean mirror, float textureWidth, float textureHeight) {
            this.field_3645 = x;
            this.field_3644 = y;
            this.field_3643 = z;
            this.field_3648 = x + sizeX;
            this.field_3647 = y + sizeY;
            this.field_3646 = z + sizeZ;
        }
    }
}
