// Stand-in for Minecraft's SpawnReason (intermediary class_3730): why an entity is spawned.
package net.minecraft;

public class class_3730 {
}
