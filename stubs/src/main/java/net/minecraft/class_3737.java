// Stand-in for Minecraft's Waterloggable (intermediary class_3737): a block that can hold water.
package net.minecraft;

public interface class_3737 {
}
