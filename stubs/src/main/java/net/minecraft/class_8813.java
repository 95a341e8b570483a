// Stand-in for Minecraft's SaplingGenerator (intermediary class_8813): the trees (configured features) a
// sapling grows into.
package net.minecraft;

import java.util.Optional;

public final class class_8813 {
    private final String id;
    private final Optional<class_5321<class_2975<?, ?>>> megaVariant;
    private final Optional<class_5321<class_2975<?, ?>>> regularVariant;
    private final Optional<class_5321<class_2975<?, ?>>> beesVariant;

    public class_8813(String id, Optional<class_5321<class_2975<?, ?>>> megaVariant,
            Optional<class_5321<class_2975<?, ?>>> regularVariant, Optional<class_5321<class_2975<?, ?>>> beesVariant) {
        this.id = id;
        this.megaVariant = megaVariant;
        this.regularVariant = regularVariant;
        this.beesVariant = beesVariant;
    }

    /**
     * Grows the regular tree: the sapling's block is cleared and the configured feature generated there; when
     * the feature places nothing the sapling is put back. (The stand-in grows no 2x2 mega trees and no bee
     * variants.)
     */
    public boolean method_54085(class_3218 world, class_2794 chunkGenerator, class_2338 pos, class_2680 state,
            class_5819 random) {
        if (regularVariant.isEmpty()) {
            return false;
        }
        class_6880<class_2975<?, ?>> entry = world.method_30349().method_30530(class_7924.field_41239)
                .method_40264(regularVariant.get()).orElse(null);
        if (entry == null) {
            return false;
        }
        world.method_8652(pos, class_2246.field_10124.method_9564(), 4);
        if (entry.comp_349().method_12862(world, chunkGenerator, random, pos)) {
            return true;
        }
        world.method_8652(pos, state, 4);
        return false;
    }
}
