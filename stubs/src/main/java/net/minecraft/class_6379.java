// Stand-in for Minecraft's Selectable (intermediary class_6379): a screen element that can be
// selected (focused or hovered) for narration.
package net.minecraft;

public interface class_6379 {
}
