// Stand-in for Minecraft's EntityRenderer (intermediary class_897): draws one kind of entity. Plain:
// the base render draws nothing (Minecraft draws the name label here).
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected float field_4673;

    protected class_897(class_5617.class_5618 ctx) {
    }

    /** render(entity, yaw, tickDelta, matrices, vertexConsumers, light) */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers,
            int light) {
    }

    /** getTexture(entity) */
    public abstract class_2960 method_3931(T entity);
}
