// Stand-in for Minecraft's RegistryWrapper (intermediary class_7225): read access to a registry's entries.
package net.minecraft;

public interface class_7225<T> {
    /** WrapperLookup: the registries available while saving and loading (NBT with items, block entities). */
    interface class_7874 {
    }
}
