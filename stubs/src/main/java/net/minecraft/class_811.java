// Stand-in for Minecraft's ModelTransformationMode (intermediary class_811): how an item is placed
// when drawn (in hand, on the ground, in a frame, ...). Only the mode the mod uses is declared.
package net.minecraft;

public enum class_811 {
    /** FIXED */
    field_4319;
}
