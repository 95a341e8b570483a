// Stand-in for Minecraft's RenderSystem (com.mojang.blaze3d.systems): the render state that the game
// sets before drawing. Nothing is drawn here; the state is kept so a run can print it and a test can
// read it (shader fog start, end, shape and colour, shader colour, blend, depth test and mask).
package com.mojang.blaze3d.systems;

import net.minecraft.class_6854;

public final class RenderSystem {
    private static float shaderFogStart = 0.0F;
    private static float shaderFogEnd = 1.0F;
    private static class_6854 shaderFogShape = class_6854.field_36350;
    private static final float[] shaderFogColor = {0.0F, 0.0F, 0.0F, 0.0F};
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static final float[] clearColor = {0.0F, 0.0F, 0.0F, 0.0F};
    private static boolean blend;
    private static boolean depthTest;
    private static boolean depthMask = true;

    private RenderSystem() {
    }

    public static void setShaderFogStart(float start) {
        shaderFogStart = start;
    }

    public static float getShaderFogStart() {
        return shaderFogStart;
    }

    public static void setShaderFogEnd(float end) {
        shaderFogEnd = end;
    }

    public static float getShaderFogEnd() {
        return shaderFogEnd;
    }

    public static void setShaderFogShape(class_6854 shape) {
        shaderFogShape = shape;
    }

    public static class_6854 getShaderFogShape() {
        return shaderFogShape;
    }

    public static void setShaderFogColor(float red, float green, float blue, float alpha) {
        shaderFogColor[0] = red;
        shaderFogColor[1] = green;
        shaderFogColor[2] = blue;
        shaderFogColor[3] = alpha;
    }

    public static void setShaderFogColor(float red, float green, float blue) {
        setShaderFogColor(red, green, blue, 1.0F);
    }

    public static float[] getShaderFogColor() {
        // Returns a copy, so callers cannot change the stored colour through it. Minecraft's
        // RenderSystem hands out its own array.
        return shaderFogColor.clone();
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() {
        return shaderColor.clone();
    }

    public static void clearColor(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    /**
     * Does nothing here, while Minecraft's version sets the standard alpha blend function.
     */
    public static void defaultBlendFunc() {
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void disableDepthTest() {
        depthTest = false;
    }

    public static void depthMask(boolean mask) {
        depthMask = mask;
    }
}
