// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the client, with its player,
// world, options, renderers, HUD, sound and particle managers and the screen it shows. The host
// makes one, sets its world and player, and calls tick (20 times a second) and render; nothing is
// drawn or heard: the screens shown are recorded (see shownScreens), the sound manager records the
// sounds, the game renderer keeps each frame's drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 extends class_4093<Runnable> {
    private static class_310 field_1700;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773;
    public final class_702 field_1713;
    public final class_329 field_1705;
    private final class_1144 field_1727 = new class_1144();
    private final class_1076 field_1775;
    private final class_1041 field_1704 = new class_1041();
    private final class_9779.class_9781 renderTickCounter = new class_9779.class_9781();
    private final Thread field_1696;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    private final List<class_437> shownScreens = new ArrayList<>();

    /** The client runs on the thread that makes it. */
    public class_310() {
        super("Client");
        field_1700 = this;
        this.field_1696 = Thread.currentThread();
        this.field_1775 = new class_1076(this.field_1690.field_1883);
        this.field_1773 = new class_757(this);
        this.field_1713 = new class_702(null);
        this.field_1705 = new class_329(this);
    }

    /** getInstance */
    public static class_310 method_1551() {
        return field_1700;
    }

    @Override
    protected Runnable method_16211(Runnable runnable) {
        return runnable;
    }

    @Override
    protected Thread method_3777() {
        return field_1696;
    }

    /** setScreen: the old screen is removed, the new one initialised at the window's size. */
    public void method_1507(class_437 screen) {
        if (this.field_1755 != null) {
            this.field_1755.method_25432();
        }
        this.field_1755 = screen;
        if (screen != null) {
            this.shownScreens.add(screen);
            screen.method_25423(this, this.field_1704.method_4486(), this.field_1704.method_4502());
        }
    }

    /** getSoundManager */
    public class_1144 method_1483() {
        return field_1727;
    }

    /** getLanguageManager */
    public class_1076 method_1526() {
        return field_1775;
    }

    /** getWindow */
    public class_1041 method_22683() {
        return field_1704;
    }

    /** reloadResources: there are no resources to reload (texts resolve through the en_us file). */
    public CompletableFuture<Void> method_1521() {
        return CompletableFuture.completedFuture(null);
    }

    /**
     * tick: the screen, the HUD, the world's entities, the particles and the sounds, in Minecraft's
     * order, between Fabric's start and end client tick events (which Fabric fires from a mixin
     * here). Tasks handed to the client are run by render.
     */
    public void method_1574() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (this.field_1755 != null) {
            this.field_1755.method_25393();
        }
        this.field_1705.method_1742(false);
        if (this.field_1687 != null) {
            this.field_1687.method_18116();
            this.field_1713.method_3057();
        }
        this.field_1727.method_18670(false);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /**
     * render: runs the tasks handed to the client, ticks when asked, then renders a frame at the end
     * of the tick. Private in Minecraft (its run loop calls it); public here for the host's loop.
     */
    public void method_1523(boolean tick) {
        method_5383();
        if (tick) {
            method_1574();
        }
        this.renderTickCounter.set(1.0F, 1.0F);
        this.field_1773.method_3192(this.renderTickCounter, tick);
    }

    /** Stand-in's own: every screen shown, oldest first. */
    public List<class_437> shownScreens() {
        return Collections.unmodifiableList(shownScreens);
    }
}
