// Stand-in for Minecraft's World (intermediary class_1937): a world of block states, block entities and entities.
package net.minecraft;

public class class_1937 {
}
