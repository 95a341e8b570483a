// Stand-in for Minecraft's VertexConsumer (intermediary class_4588): the buffer a draw goes into.
// Plain: no vertices are made; each model part or item that would be drawn is handed over whole.
package net.minecraft;

import org.joml.Matrix4f;

@FunctionalInterface
public interface class_4588 {
    /** Stand-in only: takes one thing drawn into this buffer, in place of its vertices. */
    void draw(Drawn drawn);

    /** Stand-in only: one thing drawn, with the position matrix it was drawn under. */
    sealed interface Drawn permits Part, Item {
        Matrix4f transform();
    }

    /**
     * Stand-in only: a visible model part with cuboids; path is its child names from the model's
     * root joined by '/', pose its pivot and rotation when drawn.
     */
    record Part(String path, class_630 part, class_5603 pose, Matrix4f transform, int light, int overlay, int color)
            implements Drawn {
    }

    /** Stand-in only: an item stack drawn by the item renderer. */
    record Item(class_1799 stack, class_811 mode, Matrix4f transform, int light, int overlay, int seed)
            implements Drawn {
    }
}
