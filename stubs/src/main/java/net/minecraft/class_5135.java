// Stand-in for Minecraft's DefaultAttributeRegistry (intermediary class_5135): the default
// attributes of each living entity type. Fabric's FabricDefaultAttributeRegistry adds the mod's
// entries to this map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    private static final Map<class_1299<? extends class_1309>, class_5132> field_23730 = new HashMap<>(Map.of(
            class_1299.field_6097, class_1657.method_26956().method_26866(),
            class_1299.field_6098, class_1547.method_26905().method_26866()));

    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        return field_23730.get(type);
    }
}
