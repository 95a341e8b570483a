// Stand-in for Minecraft's Random (intermediary class_5819): the game's random source.
package net.minecraft;

public class class_5819 {
}
