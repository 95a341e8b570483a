// Stand-in for Minecraft's SpawnLocation (intermediary class_9168): where a spawn rule places an
// entity type (on the ground, in water, anywhere).
package net.minecraft;

public interface class_9168 {
}
