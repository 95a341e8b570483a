/*
 * Renders the spear projectile as the item stack from entity.method_54759(), under a pushed
 * transform. It turns the model to the entity's interpolated angles, lowers it, enlarges it 1.5×,
 * draws it, pops the transform, and then lets the superclass run with the original matrices.
 */
package com.valrevo.client.render;

import com.valrevo.entity.projectile.ApexGlacialSpearEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class ApexGlacialSpearEntityRenderer extends class_897<ApexGlacialSpearEntity>
{

    private final class_918 itemRenderer;

    public ApexGlacialSpearEntityRenderer(class_5617.class_5618 context)
    {
        super(context);
        this.itemRenderer = context.method_32168();
    }

    @Override
    public void method_3936(
        ApexGlacialSpearEntity entity,
        float yaw,
        float tickDelta,
        class_4587 matrices,
        class_4597 vertexConsumers,
        int light
    )
    {
        matrices.method_22903();

        // Angles are interpolated between the previous and current values by tickDelta, so the
        // spear turns smoothly between ticks. The fixed -90° and -45° offsets are added on top to
        // orient the item model.
        float interpolatedYaw = class_3532.method_16439(tickDelta, entity.field_5982, entity.method_36454()) - 90.0F;
        float interpolatedPitch = class_3532.method_16439(tickDelta, entity.field_6004, entity.method_36455()) - 45.0F;

        matrices.method_22907(class_7833.field_40716.rotationDegrees(interpolatedYaw));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(interpolatedPitch));

        matrices.method_22904(0.0, -0.15, 0.0);

        matrices.method_22905(1.5F, 1.5F, 1.5F);

        this.itemRenderer.method_23178(
            entity.method_54759(),
            class_811.field_4319,
            light,
            class_4608.field_21444,
            matrices,
            vertexConsumers,
            entity.method_37908(),
            entity.method_5628()
        );

        // The pop must come before the super call so the spear's rotation, offset and scale do not
        // carry into what the superclass draws.
        matrices.method_22909();

        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(ApexGlacialSpearEntity entity)
    {
        // The texture id uses the "ice_age_survival" namespace and points at the spear's item
        // texture.
        return class_2960.method_60655("ice_age_survival", "textures/item/apex_glacial_spear.png");
    }
}
