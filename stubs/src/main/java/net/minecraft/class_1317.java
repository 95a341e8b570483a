// Stand-in for Minecraft's SpawnRestriction (intermediary class_1317): keeps each entity type's
// spawn rule (location, heightmap, predicate) and answers the spawn check with its predicate.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one spawn rule per entity type and passes the spawn check for any type without one. Unlike
 * the game, no vanilla rules are registered here, and a missing rule gives a null location rather
 * than an unrestricted one.
 */
public class class_1317 {
    private static final Map<class_1299<?>, class_1318> field_6313 = new HashMap<>();

    record class_1318(class_2902.class_2903 heightmapType, class_9168 location, class_4306<?> predicate) {
    }

    private static <T extends class_1308> void method_20637(class_1299<T> type, class_9168 location,
            class_2902.class_2903 heightmapType, class_4306<T> predicate) {
        field_6313.put(type, new class_1318(heightmapType, location, predicate));
    }

    public static class_9168 method_6159(class_1299<?> type) {
        class_1318 entry = field_6313.get(type);
        return entry == null ? null : entry.location();
    }

    public static class_2902.class_2903 method_6160(class_1299<?> type) {
        class_1318 entry = field_6313.get(type);
        return entry == null ? class_2902.class_2903.field_13203 : entry.heightmapType();
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 world,
            class_3730 spawnReason, class_2338 pos, class_5819 random) {
        class_1318 entry = field_6313.get(type);
        return entry == null || ((class_4306<T>) entry.predicate()).test(type, world, spawnReason, pos, random);
    }

    @FunctionalInterface
    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random);
    }
}
