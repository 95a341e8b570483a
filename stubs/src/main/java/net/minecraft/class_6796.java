// Stand-in for Minecraft's PlacedFeature (intermediary class_6796): a configured feature with its placement.
package net.minecraft;

public record class_6796(class_6880<class_2975<?, ?>> comp_334) {
}
