// Stand-in for Minecraft's LootTable (intermediary class_52): the type that loot-table registry keys name.
// Chests keep the key and seed of their loot table; the stand-in rolls no loot.
package net.minecraft;

public class class_52 {
}
