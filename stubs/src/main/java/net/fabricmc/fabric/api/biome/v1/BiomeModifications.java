// Replacement for Fabric API's BiomeModifications: the placed features mods add to the biomes a
// selector picks, kept in order so a run or test can read them.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_6862;
import net.minecraft.class_6880;

public final class BiomeModifications {
    private static final List<FeatureAddition> FEATURES = new ArrayList<>();

    private BiomeModifications() {
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
            class_5321<class_6796> placedFeatureRegistryKey) {
        FEATURES.add(new FeatureAddition(selector, step, placedFeatureRegistryKey));
    }

    /** Stand-in's own: every addFeature call so far, oldest first. */
    public static List<FeatureAddition> getFeatureAdditions() {
        return List.copyOf(FEATURES);
    }

    /**
     * Stand-in's own: the placed features added to the biome in step, in order, as Fabric adds them to the
     * biomes its selectors pick when the server starts.
     */
    public static List<class_5321<class_6796>> getFeatures(class_6880.class_6883<class_1959> biome, class_2893.class_2895 step) {
        BiomeSelectionContext context = new BiomeSelectionContext() {
            @Override
            public class_5321<class_1959> getBiomeKey() {
                return biome.method_40237();
            }

            @Override
            public boolean hasTag(class_6862<class_1959> tag) {
                return biome.method_40220(tag);
            }
        };
        List<class_5321<class_6796>> features = new ArrayList<>();
        for (FeatureAddition addition : FEATURES) {
            if (addition.step() == step && addition.selector().test(context)) {
                features.add(addition.placedFeature());
            }
        }
        return features;
    }

    /** Stand-in's own: one addFeature call. */
    public record FeatureAddition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
            class_5321<class_6796> placedFeature) {
    }
}
