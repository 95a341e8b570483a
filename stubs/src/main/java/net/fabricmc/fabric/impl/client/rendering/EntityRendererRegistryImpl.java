// Replacement for Fabric API's EntityRendererRegistryImpl: the renderer factories registered for
// mod entity types, in registration order (the client builds its renderers from them).
package net.fabricmc.fabric.impl.client.rendering;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistryImpl {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new LinkedHashMap<>();

    private EntityRendererRegistryImpl() {
    }

    public static synchronized <E extends class_1297> void register(class_1299<? extends E> entityType,
            class_5617<E> factory) {
        FACTORIES.put(entityType, factory);
    }

    public static synchronized Map<class_1299<?>, class_5617<?>> getFactories() {
        return new LinkedHashMap<>(FACTORIES);
    }
}
