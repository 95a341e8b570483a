// Stand-in for Minecraft's BackgroundRenderer (intermediary class_758): the fog colour (from the sky
// colour) and the fog distances of a frame, handed to RenderSystem with vanilla's plain values for
// fog in air (no submersion or status effects).
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_758 {
    private static float field_4034;
    private static float field_4033;
    private static float field_4032;

    /** render: the frame's fog colour, the world's sky colour at the camera. */
    public static void method_3210(class_4184 camera, float tickDelta, class_638 world, int viewDistance, float skyDarkness) {
        class_243 sky = world.method_23777(camera.method_19326(), tickDelta);
        field_4034 = (float) sky.field_1352;
        field_4033 = (float) sky.field_1351;
        field_4032 = (float) sky.field_1350;
        RenderSystem.clearColor(field_4034, field_4033, field_4032, 0.0F);
    }

    /** applyFogColor */
    public static void method_3212() {
        RenderSystem.setShaderFogColor(field_4034, field_4033, field_4032);
    }

    /** applyFog */
    public static void method_3211(class_4184 camera, class_758.class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta) {
        float start;
        float end;
        class_6854 shape;
        if (fogType == class_758.class_4596.field_20945) {
            start = 0.0F;
            end = viewDistance;
            shape = class_6854.field_36351;
        } else if (thickFog) {
            start = viewDistance * 0.05F;
            end = Math.min(viewDistance, 192.0F) * 0.5F;
            shape = class_6854.field_36350;
        } else {
            float fade = Math.clamp(viewDistance / 10.0F, 4.0F, 64.0F);
            start = viewDistance - fade;
            end = viewDistance;
            shape = class_6854.field_36351;
        }
        RenderSystem.setShaderFogStart(start);
        RenderSystem.setShaderFogEnd(end);
        RenderSystem.setShaderFogShape(shape);
    }

    /** BackgroundRenderer.FogType: the sky's fog and the terrain's fog. */
    public enum class_4596 {
        field_20945,
        field_20946;
    }
}
