// Stand-in for Minecraft's Screen (intermediary class_437): a screen with its title, size, children
// (buttons) and the client that shows it. It is opened with MinecraftClient.setScreen, which calls
// init; the client ticks it and renders it each frame; Esc closes it unless it says otherwise.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 extends class_362 implements class_4068 {
    protected final class_2561 field_22785;
    private final List<class_364> field_22786 = new ArrayList<>();
    private final List<class_4068> field_33816 = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** getTitle */
    public class_2561 method_25440() {
        return field_22785;
    }

    @Override
    public List<? extends class_364> method_25396() {
        return field_22786;
    }

    /** init(client, width, height): sets the client and size, then builds the children again. */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_37067();
        method_25426();
    }

    /** init */
    protected void method_25426() {
    }

    /** clearChildren */
    protected void method_37067() {
        field_22786.clear();
        field_33816.clear();
    }

    /** addDrawableChild */
    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T drawableElement) {
        field_33816.add(drawableElement);
        field_22786.add(drawableElement);
        return drawableElement;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_4068 drawable : field_33816) {
            drawable.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /** renderBackground: the in-game darkening over the world. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25296(0, 0, field_22789, field_22790, 0xC0101010, 0xD0101010);
    }

    /** tick */
    public void method_25393() {
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && method_25422()) {
            method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /** shouldCloseOnEsc */
    public boolean method_25422() {
        return true;
    }

    /** close */
    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** removed: called when the client replaces or closes the screen. */
    public void method_25432() {
    }

    /** getTooltipFromItem */
    public static List<class_2561> method_25408(class_310 client, class_1799 stack) {
        return stack.method_7950(class_1792.class_9635.field_51353, client.field_1724, class_1836.field_41070);
    }
}
