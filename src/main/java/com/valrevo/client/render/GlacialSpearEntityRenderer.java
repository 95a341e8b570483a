/*
 * Draws the glacial spear projectile as its item model instead of a dedicated entity model. Yaw
 * and pitch are blended between the previous and current tick by tickDelta, then offset so that
 * the item's diagonal model points along the flight path. The transforms are pushed and popped
 * around the item draw, so the base renderer called afterwards works in an unmodified matrix.
 */
package com.valrevo.client.render;

import com.valrevo.entity.projectile.GlacialSpearEntity;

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
public class GlacialSpearEntityRenderer extends class_897<GlacialSpearEntity> {

    /**
     * Taken from the renderer context and used to draw the spear's item stack.
     */
    private final class_918 itemRenderer;

    public GlacialSpearEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.itemRenderer = context.method_32168();
    }

    @Override
    public void method_3936(GlacialSpearEntity entity, float yaw, float tickDelta, class_4587 matrices,
                       class_4597 vertexConsumers, int light) {
        matrices.method_22903();

        // We interpolate rotation between ticks to match the projectile flight path
        // and offset it so the item model lines up with the flight direction.
        float interpolatedYaw = class_3532.method_16439(tickDelta, entity.field_5982, entity.method_36454()) - 90f;
        float interpolatedPitch = class_3532.method_16439(tickDelta, entity.field_6004, entity.method_36455()) - 45f;
        
        matrices.method_22907(class_7833.field_40716.rotationDegrees(interpolatedYaw));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(interpolatedPitch)); 

        // Translate model down slightly to center the handle
        matrices.method_22904(0.0, -0.15, 0.0);
        matrices.method_22905(1.4f, 1.4f, 1.4f);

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

        // The stack is popped before calling super, so the base renderer does not inherit the
        // spear's rotation or scale.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(GlacialSpearEntity entity) {
        // Item texture path for the glacial spear.
        return class_2960.method_60655("ice_age_survival", "textures/item/glacial_spear.png");
    }
}
