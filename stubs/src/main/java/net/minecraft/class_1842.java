// Stand-in for Minecraft's Potion (intermediary class_1842): a potion kind, registered by id.
package net.minecraft;

public class class_1842 {
}
