// Stand-in for Minecraft's DefaultAttributeContainer (intermediary class_5132): the attributes an
// entity type has and their base values, built by its Builder (class_5133).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only a base value is kept per attribute, where Minecraft's container keeps a whole attribute
 * instance for each entry.
 */
public class class_5132 {
    private final Map<class_6880<class_1320>, Double> field_23713;

    class_5132(Map<class_6880<class_1320>, Double> instances) {
        this.field_23713 = Map.copyOf(instances);
    }

    public static class_5133 method_26861() {
        return new class_5133();
    }

    public boolean method_27310(class_6880<class_1320> type) {
        return field_23713.containsKey(type);
    }

    public double method_26864(class_6880<class_1320> type) {
        Double base = field_23713.get(type);
        if (base == null) {
            throw new IllegalArgumentException("Can't find attribute " + type);
        }
        return base;
    }

    class_1324 method_26863(class_6880<class_1320> type) {
        if (!method_27310(type)) {
            return null;
        }
        class_1324 instance = new class_1324(type);
        instance.method_6192(field_23713.get(type));
        return instance;
    }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> field_23714 = new LinkedHashMap<>();

        public class_5133 method_26867(class_6880<class_1320> attribute) {
            field_23714.put(attribute, attribute.comp_349().method_6169());
            return this;
        }

        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            field_23714.put(attribute, baseValue);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(field_23714);
        }
    }
}
