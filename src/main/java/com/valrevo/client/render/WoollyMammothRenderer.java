/*
 * Draws the woolly mammoth with a model baked from MAMMOTH_MODEL_LAYER and one fixed texture in
 * the ice_age_survival namespace, and enlarges it by a uniform 1.35 before the model is drawn.
 */
package com.valrevo.client.render;

import com.valrevo.client.model.WoollyMammothModel;
import com.valrevo.entity.passive.WoollyMammothEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/**
 * Renderer class for Woolly Mammoth entity.
 */
@Environment(EnvType.CLIENT)
public class WoollyMammothRenderer extends class_927<WoollyMammothEntity, WoollyMammothModel> {
    
    /**
     * The constructor looks up this exact layer id and the name main, so the model geometry must
     * be registered under the same pair for the lookup to find it.
     */
    public static final class_5601 MAMMOTH_MODEL_LAYER = new class_5601(class_2960.method_60655("ice_age_survival", "woolly_mammoth"), "main");
    private static final class_2960 TEXTURE = class_2960.method_60655("ice_age_survival", "textures/entity/mammoth/woolly_mammoth.png");

    public WoollyMammothRenderer(class_5617.class_5618 context) {
        super(context, new WoollyMammothModel(context.method_32167(MAMMOTH_MODEL_LAYER)), 1.4F);
    }

    /**
     * The same factor on every axis keeps the model's proportions, so the mammoth is drawn 35%
     * larger than its geometry.
     */
    @Override
    protected void method_4042(WoollyMammothEntity entity, class_4587 matrixStack, float amount) {
        // Scale factor to account for the massive mammoth shape
        matrixStack.method_22905(1.35F, 1.35F, 1.35F);
    }

    /**
     * Every mammoth gets the same texture, whatever its state.
     */
    @Override
    public class_2960 method_3931(WoollyMammothEntity entity) {
        return TEXTURE;
    }
}
