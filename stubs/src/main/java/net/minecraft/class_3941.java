// Stand-in for Minecraft's CampfireBlockEntityRenderer (intermediary class_3941): draws the items
// cooking on a campfire, one per quarter, lying on the fire, through the item renderer.
package net.minecraft;

/**
 * Draws each non-empty stack in its quarter of the campfire; unlike Minecraft, it ignores the
 * campfire's facing, never tilts items to lie flat, and seeds from the position's hashCode.
 */
public class class_3941 implements class_827<class_3924> {
    private final class_918 itemRenderer;

    public class_3941(class_5614.class_5615 ctx) {
        this.itemRenderer = ctx.method_43335();
    }

    @Override
    public void method_3569(class_3924 entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_2371<class_1799> items = entity.method_11214();
        int seed = entity.method_11016().hashCode();
        for (int i = 0; i < items.size(); i++) {
            class_1799 stack = items.get(i);
            if (stack.method_7960()) {
                continue;
            }
            matrices.method_22903();
            matrices.method_46416(0.5F, 0.44921875F, 0.5F);
            matrices.method_22907(class_7833.field_40716.rotationDegrees(-90.0F * i));
            matrices.method_46416(-0.3125F, -0.3125F, 0.0F);
            matrices.method_22905(0.375F, 0.375F, 0.375F);
            itemRenderer.method_23178(stack, class_811.field_4319, light, overlay, matrices, vertexConsumers, entity.method_10997(), seed + i);
            matrices.method_22909();
        }
    }
}
