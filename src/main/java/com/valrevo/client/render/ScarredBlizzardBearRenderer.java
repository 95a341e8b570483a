/*
 * Renders the boss bear with ScarredBlizzardBearModel, baked from BEAR_MODEL_LAYER, and a single
 * fixed texture. The model is scaled by 1.55 in each frame's scale hook, and the shadow radius of
 * 1.25 is passed to the base renderer.
 */
package com.valrevo.client.render;

import com.valrevo.client.model.ScarredBlizzardBearModel;
import com.valrevo.entity.boss.ScarredBlizzardBearEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/**
 * Renderer for the Scarred Blizzard Bear boss.
 */
@Environment(EnvType.CLIENT)
public class ScarredBlizzardBearRenderer extends class_927<ScarredBlizzardBearEntity, ScarredBlizzardBearModel> {

    /**
     * This layer id must match the layer under which the bear model's geometry is registered, or
     * baking the model fails.
     */
    public static final class_5601 BEAR_MODEL_LAYER = new class_5601(class_2960.method_60655("ice_age_survival", "scarred_blizzard_bear"), "main");
    private static final class_2960 BEAR_TEXTURE = class_2960.method_60655("ice_age_survival", "textures/entity/bear/scarred_blizzard_bear.png");

    public ScarredBlizzardBearRenderer(class_5617.class_5618 context) {
        super(context, new ScarredBlizzardBearModel(context.method_32167(BEAR_MODEL_LAYER)), 1.25f);
    }

    @Override
    protected void method_4042(ScarredBlizzardBearEntity livingEntity, class_4587 matrixStack, float tickDelta) {
        // The scale is uniform on all three axes, so the model keeps its proportions.
        matrixStack.method_22905(1.55f, 1.55f, 1.55f); // Scale up to boss size
    }

    @Override
    public class_2960 method_3931(ScarredBlizzardBearEntity entity) {
        return BEAR_TEXTURE;
    }
}
