// Stand-in for Minecraft's TimeHelper (intermediary class_4802): durations in seconds as tick ranges.
package net.minecraft;

public class class_4802 {
    /** betweenSeconds */
    public static class_6019 method_24505(int min, int max) {
        return class_6019.method_35017(min * 20, max * 20);
    }
}
