// Stand-in for Minecraft's DrawContext (intermediary class_332): what screens and the HUD draw with.
// Nothing is rendered: every fill, gradient, texture, text, item and tooltip is recorded in order
// (see drawn()) with the shader colour it was drawn with, so a run can print it and a test can read it.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_332 {
    private final class_310 client;
    private final class_4597.class_4598 vertexConsumers;
    private final List<Drawn> drawn = new ArrayList<>();

    public class_332(class_310 client, class_4597.class_4598 vertexConsumers) {
        this.client = client;
        this.vertexConsumers = vertexConsumers;
    }

    /** Stand-in's own: one thing drawn. */
    public sealed interface Drawn permits Fill, Gradient, Texture, Text, Item, Tooltip {
    }

    public record Fill(int x1, int y1, int x2, int y2, int color) implements Drawn {
    }

    public record Gradient(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) implements Drawn {
    }

    /** A texture region drawn at x, y; shaderColor is the RGBA colour it was tinted with. */
    public record Texture(class_2960 texture, int x, int y, int width, int height, float u, float v, float[] shaderColor) implements Drawn {
    }

    /** A text drawn with its left edge at x (centred texts are recorded at their computed left edge). */
    public record Text(String text, int x, int y, int color, boolean shadow) implements Drawn {
    }

    public record Item(class_1799 stack, int x, int y) implements Drawn {
    }

    public record Tooltip(List<String> lines, int x, int y) implements Drawn {
    }

    /** Stand-in's own: everything drawn with this context, oldest first. */
    public List<Drawn> drawn() {
        return Collections.unmodifiableList(drawn);
    }

    /** getScaledWindowWidth */
    public int method_51421() {
        return client.method_22683().method_4486();
    }

    /** getScaledWindowHeight */
    public int method_51443() {
        return client.method_22683().method_4502();
    }

    /** setShaderColor */
    public void method_51422(float red, float green, float blue, float alpha) {
        RenderSystem.setShaderColor(red, green, blue, alpha);
    }

    /** fill */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(new Fill(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2), color));
    }

    /** fillGradient */
    public void method_25296(int startX, int startY, int endX, int endY, int colorStart, int colorEnd) {
        drawn.add(new Gradient(startX, startY, endX, endY, colorStart, colorEnd));
    }

    /** drawTexture(texture, x, y, u, v, width, height): from a 256x256 texture. */
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        drawn.add(new Texture(texture, x, y, width, height, u, v, RenderSystem.getShaderColor()));
    }

    /** drawTexture(texture, x, y, z, u, v, width, height, textureWidth, textureHeight) */
    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add(new Texture(texture, x, y, width, height, u, v, RenderSystem.getShaderColor()));
    }

    /** drawText(textRenderer, string, x, y, color, shadow): returns the x after the text. */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        if (text == null) {
            return 0;
        }
        drawn.add(new Text(text, x, y, color, shadow));
        return x + textRenderer.method_1727(text) + (shadow ? 1 : 0);
    }

    /** drawText(textRenderer, text, x, y, color, shadow): returns the x after the text. */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(textRenderer, text.getString(), x, y, color, shadow);
    }

    /** drawCenteredTextWithShadow(textRenderer, string, centerX, y, color) */
    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_51433(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color, true);
    }

    /** drawCenteredTextWithShadow(textRenderer, text, centerX, y, color) */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25300(textRenderer, text.getString(), centerX, y, color);
    }

    /** drawItem(stack, x, y) */
    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) {
            drawn.add(new Item(stack.method_7972(), x, y));
        }
    }

    /** drawTooltip(textRenderer, text, x, y) */
    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        drawn.add(new Tooltip(List.of(text.getString()), x, y));
    }

    /** drawItemTooltip(textRenderer, stack, x, y): the stack's tooltip lines, as a screen gets them. */
    public void method_51446(class_327 textRenderer, class_1799 stack, int x, int y) {
        List<String> lines = new ArrayList<>();
        for (class_2561 line : class_437.method_25408(client, stack)) {
            lines.add(line.getString());
        }
        drawn.add(new Tooltip(lines, x, y));
    }
}
