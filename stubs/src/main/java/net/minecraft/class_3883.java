// Stand-in for Minecraft's FeatureRendererContext (intermediary class_3883): what a feature
// renderer reads from the renderer it belongs to.
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
    /** getModel() */
    M method_4038();

    /** getTexture(entity) */
    class_2960 method_3931(T entity);
}
