// Replacement for Fabric API's BiomeSelectors: ready-made biome predicates for BiomeModifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    /**
     * Biomes that generate in the overworld. The stand-in has no dimension generator settings to
     * look into, so it asks for the minecraft:is_overworld biome tag instead.
     */
    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        class_6862<class_1959> overworld = class_6862.method_40092(class_7924.field_41236, class_2960.method_60656("is_overworld"));
        return context -> context.hasTag(overworld);
    }

    public static Predicate<BiomeSelectionContext> tag(class_6862<class_1959> tag) {
        return context -> context.hasTag(tag);
    }
}
