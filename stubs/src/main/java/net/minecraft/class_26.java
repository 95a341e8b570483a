// Stand-in for Minecraft's PersistentStateManager (intermediary class_26): a world's saved data by id. Saving
// writes each dirty state to NBT in memory; a later getOrCreate reads it back through the type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> field_17664 = new HashMap<>();
    private final Map<String, class_2487> saved = new HashMap<>();
    private final class_7225.class_7874 registryLookup;

    public class_26(class_7225.class_7874 registryLookup) {
        this.registryLookup = registryLookup;
    }

    /** getOrCreate */
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        T state = this.method_20786(type, id);
        if (state != null) {
            return state;
        }
        T created = type.constructor().get();
        this.method_123(id, created);
        return created;
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_20786(class_18.class_8645<T> type, String id) {
        class_18 state = field_17664.get(id);
        if (state == null && saved.containsKey(id)) {
            state = type.deserializer().apply(saved.get(id), registryLookup);
            field_17664.put(id, state);
        }
        return (T) state;
    }

    /** set */
    public void method_123(String id, class_18 state) {
        field_17664.put(id, state);
    }
}
