// Stand-in for Minecraft's BlockEntityRendererFactories (intermediary class_5616): the renderer
// factory registered for each block entity type; reload makes the renderers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5616 {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new LinkedHashMap<>();

    /** register(type, factory) */
    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) {
        FACTORIES.put(type, factory);
    }
}
