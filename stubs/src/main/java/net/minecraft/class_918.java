// Stand-in for Minecraft's ItemRenderer (intermediary class_918): draws item stacks. Plain: each
// stack drawn is handed whole to the item layer's buffer, with its transformation mode and matrix.
package net.minecraft;

import org.joml.Matrix4f;

public class class_918 {
    private static final class_1921 ITEM_LAYER =
            new class_1921.class_4687("item_entity_translucent_cull", class_2960.method_60656("textures/atlas/blocks.png"));

    public class_918() {
    }

    /** renderItem(stack, mode, light, overlay, matrices, vertexConsumers, world, seed) */
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices,
            class_4597 vertexConsumers, class_1937 world, int seed) {
        if (stack.method_7960()) {
            return;
        }
        Matrix4f transform = new Matrix4f(matrices.method_23760().method_23761());
        vertexConsumers.getBuffer(ITEM_LAYER).draw(new class_4588.Item(stack, mode, transform, light, overlay, seed));
    }
}
