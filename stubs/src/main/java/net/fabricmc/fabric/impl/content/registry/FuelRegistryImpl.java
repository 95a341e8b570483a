// Replacement for Fabric API's FuelRegistryImpl: the burn times added by mods, by item.
package net.fabricmc.fabric.impl.content.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

public final class FuelRegistryImpl implements FuelRegistry {
    public static final FuelRegistryImpl INSTANCE = new FuelRegistryImpl();

    private final Map<class_1792, Integer> burnTimes = new LinkedHashMap<>();

    private FuelRegistryImpl() {
    }

    /** The burn time added for item, or null when none was added. */
    @Override
    public Integer get(class_1935 item) {
        return burnTimes.get(item.method_8389());
    }

    @Override
    public void add(class_1935 item, Integer cookTime) {
        if (cookTime > 32767) {
            throw new IllegalArgumentException("Tried to register an overly high cookTime: " + cookTime);
        }
        burnTimes.put(item.method_8389(), cookTime);
    }
}
