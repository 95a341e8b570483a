// Stand-in for Minecraft's ComponentHolder (intermediary class_9322): something that carries data components.
package net.minecraft;

public interface class_9322 {
    // get
    <T> T method_57824(class_9331<? extends T> type);

    // getOrDefault
    default <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = this.method_57824(type);
        return value != null ? value : fallback;
    }

    // contains
    default boolean method_57826(class_9331<?> type) {
        return this.method_57824(type) != null;
    }
}
