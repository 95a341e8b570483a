// Stand-in for Minecraft's Entity (intermediary class_1297): the base of every entity.
package net.minecraft;

public class class_1297 {
}
