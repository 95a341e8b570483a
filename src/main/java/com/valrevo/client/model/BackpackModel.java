/*
 * Provides a worn backpack model made of a layer id, one part of seven boxes on a 64 by 32
 * texture, and a render method. That method draws the whole root with the caller's matrices,
 * vertex consumer, light, overlay and colour.
 */
package com.valrevo.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Custom 3D worn backpack model.
 * Consists of a main compartment, side pouches, and straps.
 */
@Environment(EnvType.CLIENT)
public class BackpackModel extends class_3879 {

    /**
     * This is the layer id for this model: namespace ice_age_survival, path backpack, layer name
     * main.
     */
    public static final class_5601 BACKPACK_MODEL_LAYER = new class_5601(
            class_2960.method_60655("ice_age_survival", "backpack"), "main");

    private final class_630 root;

    public BackpackModel(class_630 root) {
        super(class_1921::method_23578);
        // The root is kept whole with no child lookup, so rendering draws every part beneath it,
        // including backpack.
        this.root = root;
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // All seven boxes share one part and move as a single piece. The compartment spans z 2 to
        // 6, while the shoulder straps span z -2.1 to 2.1 and reach forward past the compartment's
        // front face.
        modelPartData.method_32117("backpack",
                class_5606.method_32108()
                        // Main compartment
                        .method_32101(0, 0).method_32097(-4.0f, 0.5f, 2.0f, 8.0f, 9.5f, 4.0f)
                        // Top pouch flap
                        .method_32101(24, 0).method_32097(-3.5f, -1.0f, 2.2f, 7.0f, 2.5f, 3.8f)
                        // Left side pouch
                        .method_32101(0, 14).method_32097(-5.2f, 3.0f, 2.5f, 1.2f, 6.0f, 3.0f)
                        // Right side pouch
                        .method_32101(9, 14).method_32097(4.0f, 3.0f, 2.5f, 1.2f, 6.0f, 3.0f)
                        // Bottom strap
                        .method_32101(18, 14).method_32097(-4.5f, 10.0f, 2.5f, 9.0f, 2.5f, 3.0f)
                        // Left shoulder strap over the torso
                        .method_32101(0, 22).method_32097(-4.1f, -0.2f, -2.1f, 1.8f, 5.2f, 4.2f)
                        // Right shoulder strap
                        .method_32101(14, 22).method_32097(2.3f, -0.2f, -2.1f, 1.8f, 5.2f, 4.2f),
                class_5603.field_27701
        );

        return class_5607.method_32110(modelData, 64, 32);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // Light, overlay and colour apply uniformly to every box because the call goes straight to
        // the root.
        this.root.method_22699(matrices, vertices, light, overlay, color);
    }
}
