// Stand-in for Minecraft's ConfiguredFeature (intermediary class_2975): a Feature paired with its configuration.
package net.minecraft;

import java.util.Optional;

public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F comp_332, FC comp_333) {
    /** Runs the feature's generate at origin with this configuration. */
    public boolean method_12862(class_5281 world, class_2794 chunkGenerator, class_5819 random, class_2338 origin) {
        return comp_332.method_13151(new class_5821<>(Optional.of(this), world, chunkGenerator, random, origin, comp_333));
    }
}
