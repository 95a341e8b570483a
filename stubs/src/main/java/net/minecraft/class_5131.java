// Stand-in for Minecraft's AttributeContainer (intermediary class_5131): an entity's attribute
// instances, made on first use from its type's default attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_6880<class_1320>, class_1324> field_23711 = new HashMap<>();
    private final class_5132 field_23712;

    public class_5131(class_5132 defaultAttributes) {
        this.field_23712 = defaultAttributes;
    }

    public class_1324 method_45329(class_6880<class_1320> attribute) {
        return field_23711.computeIfAbsent(attribute, field_23712::method_26863);
    }

    public double method_26852(class_6880<class_1320> attribute) {
        class_1324 instance = field_23711.get(attribute);
        return instance != null ? instance.method_6194() : field_23712.method_26864(attribute);
    }
}
