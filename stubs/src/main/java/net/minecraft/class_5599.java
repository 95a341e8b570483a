// Stand-in for Minecraft's EntityModelLoader (intermediary class_5599): the textured model data of
// each entity model layer, baked into a fresh ModelPart tree on request.
package net.minecraft;

import java.util.Map;

public class class_5599 {
    private final Map<class_5601, class_5607> modelParts;

    /**
     * Stand-in: made with its layers (vanilla's from EntityModels plus those registered through
     * Fabric), where Minecraft loads them on resource reload.
     */
    public class_5599(Map<class_5601, class_5607> modelParts) {
        this.modelParts = Map.copyOf(modelParts);
    }

    /** getModelPart(layer) */
    public class_630 method_32072(class_5601 layer) {
        class_5607 data = modelParts.get(layer);
        if (data == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return data.method_32109();
    }
}
