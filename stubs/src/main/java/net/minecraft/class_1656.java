// Stand-in for Minecraft's PlayerAbilities (intermediary class_1656): a player's game-mode abilities.
package net.minecraft;

public class class_1656 {
    public boolean field_7480;
    public boolean field_7477;
}
