// Replacement for Fabric API's Item2ObjectMap: a value kept per item.
package net.fabricmc.fabric.api.util;

import net.minecraft.class_1935;

public interface Item2ObjectMap<V> {
    V get(class_1935 item);

    void add(class_1935 item, V value);
}
