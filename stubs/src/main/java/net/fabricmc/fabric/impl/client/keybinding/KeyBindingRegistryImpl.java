// Replacement for Fabric API's KeyBindingRegistryImpl: the key bindings mods added, in order.
package net.fabricmc.fabric.impl.client.keybinding;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingRegistryImpl {
    private static final List<class_304> MODDED_KEY_BINDINGS = new ArrayList<>();

    private KeyBindingRegistryImpl() {
    }

    public static synchronized class_304 registerKeyBinding(class_304 binding) {
        if (MODDED_KEY_BINDINGS.contains(binding)) {
            throw new IllegalArgumentException("Attempted to register a key binding twice");
        }
        MODDED_KEY_BINDINGS.add(binding);
        return binding;
    }

    /** The mods' key bindings, as Fabric adds them to the game options' list of all keys. */
    public static synchronized List<class_304> getKeyBindings() {
        return List.copyOf(MODDED_KEY_BINDINGS);
    }
}
