// Stand-in for Minecraft's DataTracker (intermediary class_2945): the tracked values of an entity,
// keyed by TrackedData ids registered per entity class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> field_13333 = new HashMap<>();
    private final class_9221 field_13331;
    private final Map<Integer, Object> entries;

    class_2945(class_9221 trackedEntity, Map<Integer, Object> entries) {
        this.field_13331 = trackedEntity;
        this.entries = entries;
    }

    /** A new key for entityClass, numbered after the keys of its superclasses. */
    public static <T> class_2940<T> method_12791(Class<? extends class_9221> entityClass, class_2941<T> dataHandler) {
        // Ids have no upper bound here, while Minecraft throws once an id passes 254.
        synchronized (field_13333) {
            int id;
            if (field_13333.containsKey(entityClass)) {
                id = field_13333.get(entityClass) + 1;
            } else {
                int parent = 0;
                for (Class<?> c = entityClass.getSuperclass(); c != null; c = c.getSuperclass()) {
                    if (field_13333.containsKey(c)) {
                        parent = field_13333.get(c) + 1;
                        break;
                    }
                }
                id = parent;
            }
            field_13333.put(entityClass, id);
            return dataHandler.method_12717(id);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!entries.containsKey(key.comp_2327())) {
            throw new IllegalArgumentException("Data value id not found: " + key.comp_2327());
        }
        return (T) entries.get(key.comp_2327());
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        method_12789(key);
        // Only the entity hears of a change; this stub marks nothing dirty for syncing to clients.
        if (!java.util.Objects.equals(entries.get(key.comp_2327()), value)) {
            entries.put(key.comp_2327(), value);
            field_13331.method_5674(key);
        }
    }

    public static class class_9222 {
        private final class_9221 field_48833;
        private final Map<Integer, Object> field_48834 = new HashMap<>();

        public class_9222(class_9221 entity) {
            this.field_48833 = entity;
        }

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            if (field_48834.containsKey(key.comp_2327())) {
                throw new IllegalArgumentException("Duplicate id value for " + key.comp_2327() + "!");
            }
            field_48834.put(key.comp_2327(), value);
            return this;
        }

        public class_2945 method_56911() {
            // Ids left without a value pass here, while Minecraft's build throws for them.
            return new class_2945(field_48833, new HashMap<>(field_48834));
        }
    }
}
