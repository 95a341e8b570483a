// Replacement for Fabric API's FabricSpriteProvider: the sprites a particle type's json names,
// handed to a mod's particle factory.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_4002;

public interface FabricSpriteProvider extends class_4002 {
}
