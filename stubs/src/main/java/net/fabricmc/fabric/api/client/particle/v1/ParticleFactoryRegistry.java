// Replacement for Fabric API's ParticleFactoryRegistry: the client's factory of each mod particle type.
package net.fabricmc.fabric.api.client.particle.v1;

import net.fabricmc.fabric.impl.client.particle.ParticleFactoryRegistryImpl;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_707;

public interface ParticleFactoryRegistry {
    static ParticleFactoryRegistry getInstance() {
        return ParticleFactoryRegistryImpl.INSTANCE;
    }

    /** Registers a factory made from the sprites named by the type's particles/&lt;id&gt;.json. */
    <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor);

    @FunctionalInterface
    interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }
}
