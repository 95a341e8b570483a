// Stand-in for Minecraft's EntityAttributeInstance (intermediary class_1324): one attribute of an
// entity, its base value and modifiers, and the value they give.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The value is the base plus additions, plus that sum times each base multiplier, then times each
 * total multiplier, then clamped. This stub has no way to add modifiers, so the value stays the
 * clamped base.
 */
public class class_1324 {
    private final class_6880<class_1320> field_23700;
    private final Map<class_2960, class_1322> field_23701 = new LinkedHashMap<>();
    private double field_23702;

    public class_1324(class_6880<class_1320> type) {
        this.field_23700 = type;
        this.field_23702 = type.comp_349().method_6169();
    }

    public void method_6192(double baseValue) {
        this.field_23702 = baseValue;
    }

    public double method_6194() {
        double value = field_23702;
        for (class_1322 m : field_23701.values()) {
            if (m.comp_2450() == class_1322.class_1323.field_6328) {
                value += m.comp_2449();
            }
        }
        double total = value;
        for (class_1322 m : field_23701.values()) {
            if (m.comp_2450() == class_1322.class_1323.field_6330) {
                total += value * m.comp_2449();
            }
        }
        for (class_1322 m : field_23701.values()) {
            if (m.comp_2450() == class_1322.class_1323.field_6331) {
                total *= 1.0 + m.comp_2449();
            }
        }
        return field_23700.comp_349().method_6165(total);
    }
}
