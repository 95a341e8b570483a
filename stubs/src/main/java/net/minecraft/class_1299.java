// Stand-in for Minecraft's EntityType (intermediary class_1299): an entity type's factory, spawn
// group and size, built by its Builder (class_1300) and kept in the entity type registry.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width;
    private final float height;
    private final int maxTrackingRange;
    private final int trackingTickInterval;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height,
            int maxTrackingRange, int trackingTickInterval) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.maxTrackingRange = maxTrackingRange;
        this.trackingTickInterval = trackingTickInterval;
    }

    /** A new entity of this type in the world, or null when the type has no factory. */
    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public class_1311 method_5891() {
        return spawnGroup;
    }

    public float method_17685() {
        return width;
    }

    public float method_17686() {
        return height;
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6f;
        private float height = 1.8f;
        private int maxTrackingRange = 5;
        private int trackingTickInterval = 3;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_27299(int maxTrackingRange) {
            this.maxTrackingRange = maxTrackingRange;
            return this;
        }

        public class_1300<T> method_27300(int trackingTickInterval) {
            this.trackingTickInterval = trackingTickInterval;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, spawnGroup, width, height, maxTrackingRange, trackingTickInterval);
        }
    }
}
