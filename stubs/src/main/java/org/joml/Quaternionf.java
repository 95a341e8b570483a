// Stand-in for JOML's Quaternionf (org.joml, not served here): the rotation value that Minecraft's
// RotationAxis makes and MatrixStack.multiply applies.
package org.joml;

public class Quaternionf {
    public float x;
    public float y;
    public float z;
    public float w = 1.0f;

    public Quaternionf() {
    }

    public Quaternionf rotationY(float angle) {
        return set(0.0f, (float) Math.sin(angle * 0.5), 0.0f, (float) Math.cos(angle * 0.5));
    }

    public Quaternionf rotationZ(float angle) {
        return set(0.0f, 0.0f, (float) Math.sin(angle * 0.5), (float) Math.cos(angle * 0.5));
    }

    /** Rotation about Z, then Y, then X, as one quaternion (the X rotation applies to a vector first). */
    public Quaternionf rotationZYX(float angleZ, float angleY, float angleX) {
        float sx = (float) Math.sin(angleX * 0.5), cx = (float) Math.cos(angleX * 0.5);
        float sy = (float) Math.sin(angleY * 0.5), cy = (float) Math.cos(angleY * 0.5);
        float sz = (float) Math.sin(angleZ * 0.5), cz = (float) Math.cos(angleZ * 0.5);
        float cycz = cy * cz, sysz = sy * sz, sycz = sy * cz, cysz = cy * sz;
        return set(sx * cycz - cx * sysz, cx * sycz + sx * cysz, cx * cysz - sx * sycz, cx * cycz + sx * sysz);
    }

    private Quaternionf set(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        return this;
    }

    @Override
    public String toString() {
        return "(" + x + " " + y + " " + z + " " + w + ")";
    }
}
