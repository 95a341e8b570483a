// Stand-in for Minecraft's KeyBinding (intermediary class_304): a named control bound to a key. The
// host presses a key with onKeyPressed; wasPressed then returns true once per press.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 implements Comparable<class_304> {
    private static final Map<String, class_304> field_1657 = new HashMap<>();
    private static final Map<class_3675.class_306, class_304> field_1658 = new HashMap<>();
    private final String field_1660;
    private final class_3675.class_306 field_1654;
    private final String field_1659;
    private class_3675.class_306 field_1655;
    private boolean field_1653;
    private int field_1661;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.field_1660 = translationKey;
        this.field_1655 = type.method_1447(code);
        this.field_1654 = this.field_1655;
        this.field_1659 = category;
        field_1657.put(translationKey, this);
        field_1658.put(this.field_1655, this);
    }

    /** onKeyPressed: counts one press of the binding bound to the key. */
    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = field_1658.get(key);
        if (binding != null) {
            binding.field_1661++;
        }
    }

    /** setKeyPressed: marks the binding bound to the key as held or released. */
    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        class_304 binding = field_1658.get(key);
        if (binding != null) {
            binding.field_1653 = pressed;
        }
    }

    /** wasPressed: consumes one counted press. */
    public boolean method_1436() {
        if (field_1661 == 0) {
            return false;
        }
        field_1661--;
        return true;
    }

    /** getDefaultKey */
    public class_3675.class_306 method_1429() {
        return field_1654;
    }

    @Override
    public int compareTo(class_304 other) {
        int byCategory = field_1659.compareTo(other.field_1659);
        return byCategory != 0 ? byCategory : field_1660.compareTo(other.field_1660);
    }
}
