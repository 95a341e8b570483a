// Stand-in for Minecraft's RenderLayer (intermediary class_1921): what a draw is done with. Plain: a
// layer is its name and, for entity layers, its texture id; nothing is sent to a GPU.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public abstract class class_1921 extends class_4668 {
    private static final Map<class_2960, class_1921> ENTITY_CUTOUT_NO_CULL = new HashMap<>();
    private static final class_1921 CUTOUT = new class_4687("cutout", null);

    protected class_1921(String name) {
        super(name, () -> { }, () -> { });
    }

    /** getEntityCutoutNoCull(texture): one layer per texture, as Minecraft memoizes it. */
    public static class_1921 method_23578(class_2960 texture) {
        synchronized (ENTITY_CUTOUT_NO_CULL) {
            return ENTITY_CUTOUT_NO_CULL.computeIfAbsent(texture, id -> new class_4687("entity_cutout_no_cull", id));
        }
    }

    /** getCutout() */
    public static class_1921 method_23581() {
        return CUTOUT;
    }

    /** Stand-in only: the texture this layer draws with (empty for the block layers). */
    public abstract Optional<class_2960> texture();

    // Stand-in for RenderLayer.MultiPhase: a layer with its texture.
    static final class class_4687 extends class_1921 {
        private final class_2960 texture;

        class_4687(String name, class_2960 texture) {
            super(name);
            this.texture = texture;
        }

        @Override
        public Optional<class_2960> texture() {
            return Optional.ofNullable(texture);
        }

        @Override
        public String toString() {
            return texture == null ? name : name + "[" + texture + "]";
        }
    }
}
