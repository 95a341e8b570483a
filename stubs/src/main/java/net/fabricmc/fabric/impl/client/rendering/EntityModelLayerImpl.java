// Replacement for Fabric API's EntityModelLayerImpl: the model data providers of mod model layers,
// added to the layers the client's entity model loader bakes.
package net.fabricmc.fabric.impl.client.rendering;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerImpl {
    private static final Map<class_5601, EntityModelLayerRegistry.TexturedModelDataProvider> PROVIDERS = new LinkedHashMap<>();

    private EntityModelLayerImpl() {
    }

    /** IllegalArgumentException when the layer is already registered. */
    public static synchronized void register(class_5601 modelLayer, EntityModelLayerRegistry.TexturedModelDataProvider provider) {
        if (PROVIDERS.putIfAbsent(modelLayer, provider) != null) {
            throw new IllegalArgumentException("Model layer " + modelLayer + " is already registered");
        }
    }

    /** Each registered layer's model data, made now by its provider (as on a resource reload). */
    public static synchronized Map<class_5601, class_5607> createModelData() {
        Map<class_5601, class_5607> data = new LinkedHashMap<>();
        PROVIDERS.forEach((layer, provider) -> data.put(layer, provider.createModelData()));
        return data;
    }
}
