// Stand-in for Minecraft's EntityAttributeModifier (intermediary class_1322): a named change to an
// attribute value, added, multiplied on the base or multiplied on the total.
package net.minecraft;

public record class_1322(class_2960 comp_2447, double comp_2449, class_1323 comp_2450) {
    public enum class_1323 {
        field_6328,
        field_6330,
        field_6331;
    }
}
