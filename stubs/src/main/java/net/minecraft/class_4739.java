// Stand-in for Minecraft's AbstractChestBlock (intermediary class_4739): a block whose block entity is a chest.
package net.minecraft;

import java.util.function.Supplier;

public abstract class class_4739<E extends class_2586> extends class_2237 {
    protected final Supplier<class_2591<? extends E>> field_21796;

    protected class_4739(class_4970.class_2251 settings, Supplier<class_2591<? extends E>> entityTypeRetriever) {
        super(settings);
        this.field_21796 = entityTypeRetriever;
    }
}
