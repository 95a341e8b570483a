// Stand-in for Minecraft's EntityType (intermediary class_1299): an entity type's factory, spawn
// group and dimensions, built by its Builder (class_1300) and kept in the entity type registry.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1542> field_6052 = method_5895("item",
            class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25f, 0.25f)
                    .method_27299(6).method_27300(20));
    public static final class_1299<class_3222> field_6097 = method_5895("player",
            class_1300.<class_3222>method_5902(class_1311.field_17715).method_17687(0.6f, 1.8f)
                    .method_27299(32).method_27300(2));
    public static final class_1299<class_1627> field_6098 = method_5895("stray",
            class_1300.<class_1627>method_5903(class_1627::new, class_1311.field_6302).method_17687(0.6f, 1.99f)
                    .method_27299(8));

    private final class_4049<T> field_6101;
    private final class_1311 field_6094;
    private final class_4048 field_18070;
    private final int field_6106;
    private final int field_6105;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions,
            int maxTrackDistance, int trackTickInterval) {
        this.field_6101 = factory;
        this.field_6094 = spawnGroup;
        this.field_18070 = dimensions;
        this.field_6106 = maxTrackDistance;
        this.field_6105 = trackTickInterval;
    }

    private static <T extends class_1297> class_1299<T> method_5895(String id, class_1300<T> type) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id),
                type.method_5905(id));
    }

    /** A new entity of this type in the world, or null when the type has no factory. */
    public T method_5883(class_1937 world) {
        // Unlike Minecraft, this does not first check the world's enabled feature flags and return
        // null for a disabled type.
        return field_6101.create(this, world);
    }

    public class_4048 method_18386() {
        return field_18070;
    }

    public String method_5882() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    public class_2561 method_5897() {
        return class_2561.method_43471(method_5882());
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> field_6148;
        private final class_1311 field_6149;
        private class_4048 field_18071 = class_4048.method_18385(0.6f, 1.8f);
        private int field_24089 = 5;
        private int field_24090 = 3;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.field_6148 = factory;
            this.field_6149 = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public static <T extends class_1297> class_1300<T> method_5902(class_1311 spawnGroup) {
            return new class_1300<>((type, world) -> null, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.field_18071 = class_4048.method_18385(width, height);
            return this;
        }

        public class_1300<T> method_27299(int maxTrackingRange) {
            this.field_24089 = maxTrackingRange;
            return this;
        }

        public class_1300<T> method_27300(int trackingTickInterval) {
            this.field_24090 = trackingTickInterval;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(field_6148, field_6149, field_18071, field_24089, field_24090);
        }
    }
}
