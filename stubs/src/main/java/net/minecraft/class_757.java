// Stand-in for Minecraft's GameRenderer (intermediary class_757): renders a frame. Nothing is drawn:
// the world part moves the camera, sets the fog (BackgroundRenderer) and asks the client world for
// the sky and cloud colours as WorldRenderer does; then the HUD and the open screen draw into a
// DrawContext, which is kept (see lastFrame) with the colours so a run can print them.
package net.minecraft;

public class class_757 {
    private final class_310 field_4015;
    private final class_4184 field_18765 = new class_4184();
    /** The view distance in blocks: the default 12 chunks. */
    private final float field_4025 = 192.0F;
    private class_332 lastFrame;
    private class_243 lastSkyColor;
    private class_243 lastCloudsColor;

    public class_757(class_310 client) {
        this.field_4015 = client;
    }

    /** getCamera */
    public class_4184 method_19418() {
        return field_18765;
    }

    /** render: the world (when there is one), then the HUD and the open screen. */
    public void method_3192(class_9779 tickCounter, boolean tick) {
        float tickDelta = tickCounter.method_60637(true);
        if (field_4015.field_1687 != null && field_4015.field_1724 != null) {
            method_3188(tickCounter);
        }
        class_332 context = new class_332(field_4015, new class_4597.class_4598());
        if (field_4015.field_1687 != null && !field_4015.field_1690.field_1842) {
            field_4015.field_1705.method_1753(context, tickCounter);
        }
        if (field_4015.field_1755 != null) {
            field_4015.field_1755.method_25394(context, 0, 0, tickDelta);
        }
        this.lastFrame = context;
    }

    /** renderWorld: the camera, then the fog and colours of WorldRenderer.render. */
    public void method_3188(class_9779 tickCounter) {
        float tickDelta = tickCounter.method_60637(true);
        class_638 world = field_4015.field_1687;
        field_18765.method_19321(world, field_4015.field_1724, false, false, tickDelta);
        class_758.method_3210(field_18765, tickDelta, world, 12, 0.0F);
        class_758.method_3212();
        class_758.method_3211(field_18765, class_758.class_4596.field_20945, field_4025, false, tickDelta);
        lastSkyColor = world.method_23777(field_18765.method_19326(), tickDelta);
        class_758.method_3211(field_18765, class_758.class_4596.field_20946, Math.max(field_4025, 32.0F), false, tickDelta);
        lastCloudsColor = world.method_23785(tickDelta);
    }

    /** Stand-in's own: what the last frame drew (HUD and screen). */
    public class_332 lastFrame() {
        return lastFrame;
    }

    /** Stand-in's own: the sky colour of the last frame's world. */
    public class_243 lastSkyColor() {
        return lastSkyColor;
    }

    /** Stand-in's own: the cloud colour of the last frame's world. */
    public class_243 lastCloudsColor() {
        return lastCloudsColor;
    }
}
