// Replacement for Fabric API's BiomeSelectionContext: what a biome selector may ask about a biome.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public interface BiomeSelectionContext {
    class_5321<class_1959> getBiomeKey();

    boolean hasTag(class_6862<class_1959> tag);
}
