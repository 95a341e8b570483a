// Stand-in for Minecraft's DataFixTypes (intermediary class_4284): the kinds of saved data a data fixer
// upgrades; the stand-in upgrades nothing, so it names none.
package net.minecraft;

public enum class_4284 {
}
