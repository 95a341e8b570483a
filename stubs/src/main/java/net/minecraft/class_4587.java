// Stand-in for Minecraft's MatrixStack (intermediary class_4587): a stack of transforms that
// renderers push, translate, scale, rotate and pop; each entry holds a real 4x4 position matrix.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.add(new class_4665(new Matrix4f()));
    }

    /** translate(x, y, z) */
    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    /** translate(x, y, z) */
    public void method_46416(float x, float y, float z) {
        method_23760().field_21327.translate(x, y, z);
    }

    /** scale(x, y, z) */
    public void method_22905(float x, float y, float z) {
        method_23760().field_21327.scale(x, y, z);
    }

    /** multiply(quaternion) */
    public void method_22907(Quaternionf quaternion) {
        method_23760().field_21327.rotate(quaternion);
    }

    /** push() */
    public void method_22903() {
        stack.addLast(new class_4665(new Matrix4f(method_23760().field_21327)));
    }

    /** pop() */
    public void method_22909() {
        if (stack.size() == 1) {
            throw new IllegalStateException("Pop with an empty matrix stack");
        }
        stack.removeLast();
    }

    /** peek() */
    public class_4665 method_23760() {
        return stack.getLast();
    }

    // Stand-in for MatrixStack.Entry: one level of the stack.
    public static final class class_4665 {
        final Matrix4f field_21327;

        class_4665(Matrix4f positionMatrix) {
            this.field_21327 = positionMatrix;
        }

        /** getPositionMatrix() */
        public Matrix4f method_23761() {
            return field_21327;
        }
    }
}
