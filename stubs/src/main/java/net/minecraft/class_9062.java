// Stand-in for Minecraft's ItemActionResult (intermediary class_9062): the outcome of using an item on a block.
package net.minecraft;

public enum class_9062 {
    field_47728,
    field_47729,
    field_47730,
    field_47731,
    field_47732,
    field_47733
}
