// Stand-in for Minecraft's PistonBehavior (intermediary class_3619): how a piston treats a block.
package net.minecraft;

public enum class_3619 {
    field_15974,
    field_15971,
    field_15975,
    field_15970,
    field_15973
}
