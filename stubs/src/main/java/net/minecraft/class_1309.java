// Stand-in for Minecraft's LivingEntity (intermediary class_1309): an entity with health, equipment and status effects.
package net.minecraft;

public class class_1309 extends class_1297 {
}
