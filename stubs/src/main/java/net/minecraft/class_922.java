// Stand-in for Minecraft's LivingEntityRenderer (intermediary class_922): draws a living entity's
// model with the texture the subclass picks, then its feature renderers. Plain: the body turns by
// the entity's yaw, the stand-in keeps no limb animation (limb angle and distance are 0), and an
// invisible entity's model is not drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T>
        implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    /** addFeature(feature) */
    protected final boolean method_4046(class_3887<T, M> feature) {
        return field_4738.add(feature);
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers,
            int light) {
        matrices.method_22903();
        float bodyYaw = class_3532.method_16439(tickDelta, entity.field_5982, entity.method_36454());
        float pitch = class_3532.method_16439(tickDelta, entity.field_6004, entity.method_36455());
        float animationProgress = entity.field_6012 + tickDelta;
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0f - bodyYaw));
        matrices.method_22905(-1.0f, -1.0f, 1.0f);
        method_4042(entity, matrices, tickDelta);
        matrices.method_46416(0.0f, -1.501f, 0.0f);
        field_4737.method_2819(entity, 0.0f, 0.0f, animationProgress, 0.0f, pitch);
        if (!entity.method_5767()) {
            class_4588 vertices = vertexConsumers.getBuffer(field_4737.method_23500(method_3931(entity)));
            field_4737.method_2828(matrices, vertices, light, class_4608.field_21444, -1);
        }
        if (!entity.method_7325()) {
            for (class_3887<T, M> feature : field_4738) {
                feature.method_4199(matrices, vertexConsumers, light, entity, 0.0f, 0.0f, tickDelta, animationProgress,
                        0.0f, pitch);
            }
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /** scale(entity, matrices, amount): a subclass resizes the model here. */
    protected void method_4042(T entity, class_4587 matrices, float amount) {
    }
}
