// Stand-in for Minecraft's BlockPos (intermediary class_2338): an integer block position.
package net.minecraft;

public class class_2338 {
    public static class class_2339 {
    }
}
