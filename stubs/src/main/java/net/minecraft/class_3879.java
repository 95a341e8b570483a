// Stand-in for Minecraft's Model (intermediary class_3879): a model that renders into a vertex
// consumer and picks its render layer for a texture.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3879 {
    protected final Function<class_2960, class_1921> layerFactory;

    public class_3879(Function<class_2960, class_1921> layerFactory) {
        this.layerFactory = layerFactory;
    }

    /** getLayer(texture) */
    public final class_1921 method_23500(class_2960 texture) {
        return layerFactory.apply(texture);
    }

    /** render(matrices, vertices, light, overlay, color) */
    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color);
}
