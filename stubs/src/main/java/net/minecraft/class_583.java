// Stand-in for Minecraft's EntityModel (intermediary class_583): a model posed from an entity each
// frame through setAngles.
package net.minecraft;

import java.util.function.Function;

public abstract class class_583<T extends class_1297> extends class_3879 {
    protected class_583() {
        this(class_1921::method_23578);
    }

    protected class_583(Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
    }

    /** setAngles(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch) */
    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw,
            float headPitch);
}
