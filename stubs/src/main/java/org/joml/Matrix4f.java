// Stand-in for JOML's Matrix4f (org.joml, not served here): the 4x4 position matrix that Minecraft's
// MatrixStack keeps; column-major, as in JOML (mCR is column C, row R).
package org.joml;

public class Matrix4f {
    private final float[] m = new float[16];

    /** The identity matrix. */
    public Matrix4f() {
        m[0] = m[5] = m[10] = m[15] = 1.0f;
    }

    public Matrix4f(Matrix4f other) {
        System.arraycopy(other.m, 0, m, 0, 16);
    }

    public float m30() {
        return m[12];
    }

    public float m31() {
        return m[13];
    }

    public float m32() {
        return m[14];
    }

    /** this = this * translation(x, y, z) */
    public Matrix4f translate(float x, float y, float z) {
        for (int row = 0; row < 4; row++) {
            m[12 + row] += m[row] * x + m[4 + row] * y + m[8 + row] * z;
        }
        return this;
    }

    /** this = this * scaling(x, y, z) */
    public Matrix4f scale(float x, float y, float z) {
        for (int row = 0; row < 4; row++) {
            m[row] *= x;
            m[4 + row] *= y;
            m[8 + row] *= z;
        }
        return this;
    }

    /** this = this * rotation(quat) */
    public Matrix4f rotate(Quaternionf quat) {
        float x = quat.x, y = quat.y, z = quat.z, w = quat.w;
        float[] r = {
                1 - 2 * (y * y + z * z), 2 * (x * y + z * w), 2 * (x * z - y * w),
                2 * (x * y - z * w), 1 - 2 * (x * x + z * z), 2 * (y * z + x * w),
                2 * (x * z + y * w), 2 * (y * z - x * w), 1 - 2 * (x * x + y * y)
        };
        float[] result = m.clone();
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 4; row++) {
                result[col * 4 + row] = m[row] * r[col * 3] + m[4 + row] * r[col * 3 + 1] + m[8 + row] * r[col * 3 + 2];
            }
        }
        System.arraycopy(result, 0, m, 0, 16);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int row = 0; row < 4; row++) {
            text.append(row == 0 ? "[" : " ").append(m[row]).append(' ').append(m[4 + row]).append(' ')
                    .append(m[8 + row]).append(' ').append(m[12 + row]).append(row == 3 ? "]" : "\n");
        }
        return text.toString();
    }
}
