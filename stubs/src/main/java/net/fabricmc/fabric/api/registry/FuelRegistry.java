// Replacement for Fabric API's FuelRegistry: furnace burn time in ticks per item.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.util.Item2ObjectMap;
import net.fabricmc.fabric.impl.content.registry.FuelRegistryImpl;

public interface FuelRegistry extends Item2ObjectMap<Integer> {
    FuelRegistry INSTANCE = FuelRegistryImpl.INSTANCE;
}
