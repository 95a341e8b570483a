// Stand-in for Minecraft's ModelTransform (intermediary class_5603): a model part's pivot (in
// sixteenths of a block) and its pitch, yaw and roll (radians).
package net.minecraft;

public class class_5603 {
    /** NONE */
    public static final class_5603 field_27701 = method_32091(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    public final float field_27702;
    public final float field_27703;
    public final float field_27704;
    public final float field_27705;
    public final float field_27706;
    public final float field_27707;

    private class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        this.field_27702 = pivotX;
        this.field_27703 = pivotY;
        this.field_27704 = pivotZ;
        this.field_27705 = pitch;
        this.field_27706 = yaw;
        this.field_27707 = roll;
    }

    /** pivot(x, y, z) */
    public static class_5603 method_32090(float pivotX, float pivotY, float pivotZ) {
        return method_32091(pivotX, pivotY, pivotZ, 0.0f, 0.0f, 0.0f);
    }

    /** of(pivotX, pivotY, pivotZ, pitch, yaw, roll) */
    public static class_5603 method_32091(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        return new class_5603(pivotX, pivotY, pivotZ, pitch, yaw, roll);
    }

    @Override
    public String toString() {
        return "pivot(" + field_27702 + ", " + field_27703 + ", " + field_27704 + ") rotation(" + field_27705 + ", "
                + field_27706 + ", " + field_27707 + ")";
    }
}
