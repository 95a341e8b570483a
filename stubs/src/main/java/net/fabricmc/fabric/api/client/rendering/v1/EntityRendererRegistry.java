// Replacement for Fabric API's EntityRendererRegistry: the renderer factory of each mod entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.impl.client.rendering.EntityRendererRegistryImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    private EntityRendererRegistry() {
    }

    public static <E extends class_1297> void register(class_1299<? extends E> entityType,
            class_5617<E> entityRendererFactory) {
        EntityRendererRegistryImpl.register(entityType, entityRendererFactory);
    }
}
