// Stand-in for Minecraft's AttributeModifierSlot (intermediary class_9274): where an attribute modifier applies.
package net.minecraft;

public enum class_9274 {
    field_49217
}
