// Stand-in for Minecraft's StructureType (intermediary class_7151): a registered kind of structure with its codec.
package net.minecraft;

import com.mojang.serialization.MapCodec;

@FunctionalInterface
public interface class_7151<S extends class_3195> {
    MapCodec<S> codec();
}
