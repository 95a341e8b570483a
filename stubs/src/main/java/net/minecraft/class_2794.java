// Stand-in for Minecraft's ChunkGenerator (intermediary class_2794): the world's terrain generator.
// The stand-in generates no terrain; the type is passed through to features and structure pieces.
package net.minecraft;

public abstract class class_2794 {
}
