// Stand-in for Minecraft's ItemCooldownManager (intermediary class_1796): per-item use cooldowns
// counted in the player's ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores each item's start and end tick; method_7903 advances the tick and drops ended entries.
 */
public class class_1796 {
    private final Map<class_1792, int[]> field_8024 = new HashMap<>();
    private int field_8025;

    public boolean method_7904(class_1792 item) {
        return method_7905(item, 0.0f) > 0.0f;
    }

    public float method_7905(class_1792 item, float tickDelta) {
        int[] entry = field_8024.get(item);
        if (entry == null) {
            return 0.0f;
        }
        float total = entry[1] - entry[0];
        float left = entry[1] - (field_8025 + tickDelta);
        return Math.clamp(left / total, 0.0f, 1.0f);
    }

    public void method_7903() {
        field_8025++;
        field_8024.values().removeIf(entry -> entry[1] <= field_8025);
    }

    public void method_7906(class_1792 item, int duration) {
        field_8024.put(item, new int[] {field_8025, field_8025 + duration});
    }
}
