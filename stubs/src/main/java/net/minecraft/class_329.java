// Stand-in for Minecraft's InGameHud (intermediary class_329): the HUD drawn over the world each
// frame: the status bars (for a player in survival or adventure) and the action bar message.
// Action bar messages are recorded in order (see overlayMessages).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private final class_310 field_2035;
    private class_2561 field_2018;
    private int field_2041;
    private final List<class_2561> overlayMessages = new ArrayList<>();

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    /** render: the status bars and the action bar, then Fabric's HUD callbacks (a mixin in Fabric). */
    public void method_1753(class_332 context, class_9779 tickCounter) {
        class_746 player = field_2035.field_1724;
        if (player != null && !player.method_7337() && !player.method_7325()) {
            method_1760(context);
        }
        if (field_2018 != null && field_2041 > 0) {
            context.method_27534(field_2035.field_1772, field_2018, context.method_51421() / 2, context.method_51443() - 68, 0xFFFFFF);
        }
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }

    /** renderStatusBars: the vanilla health, armor, food and air rows are not drawn by the stand-in. */
    private void method_1760(class_332 context) {
    }

    /** setOverlayMessage: shown on the action bar for 60 ticks. */
    public void method_1758(class_2561 message, boolean tinted) {
        this.field_2018 = message;
        this.field_2041 = 60;
        this.overlayMessages.add(message);
    }

    /** tick */
    public void method_1742(boolean paused) {
        if (field_2041 > 0) {
            field_2041--;
        }
    }

    /** Stand-in's own: every action bar message shown, oldest first. */
    public List<class_2561> overlayMessages() {
        return Collections.unmodifiableList(overlayMessages);
    }
}
