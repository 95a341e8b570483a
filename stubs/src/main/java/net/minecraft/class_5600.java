// Stand-in for Minecraft's EntityModels (intermediary class_5600): vanilla's textured model data
// per entity model layer; only the player's layers are declared.
package net.minecraft;

import java.util.Map;

public class class_5600 {
    /** getModels() */
    public static Map<class_5601, class_5607> method_32073() {
        return Map.of(
                class_5602.field_27577, class_5607.method_32110(class_591.method_32039(class_5605.field_27715, false), 64, 64),
                class_5602.field_27581, class_5607.method_32110(class_591.method_32039(class_5605.field_27715, true), 64, 64));
    }
}
