// Stand-in for Minecraft's AnimalModel (intermediary class_4592): an entity model drawn as its head
// parts and its body parts.
package net.minecraft;

import java.util.function.Function;

public abstract class class_4592<E extends class_1297> extends class_583<E> {
    protected class_4592() {
        this(class_1921::method_23578);
    }

    protected class_4592(Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        method_22946().forEach(part -> part.method_22699(matrices, vertices, light, overlay, color));
        method_22948().forEach(part -> part.method_22699(matrices, vertices, light, overlay, color));
    }

    /** getHeadParts() */
    protected abstract Iterable<class_630> method_22946();

    /** getBodyParts() */
    protected abstract Iterable<class_630> method_22948();
}
