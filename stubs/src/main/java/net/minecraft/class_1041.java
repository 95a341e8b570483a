// Stand-in for Minecraft's Window (intermediary class_1041): the game window. There is no real
// window: the handle is 0 and the scaled size is that of an 854x480 window at GUI scale 2.
package net.minecraft;

public final class class_1041 {
    private final long handle = 0L;
    private final int scaledWidth = 427;
    private final int scaledHeight = 240;

    /** getHandle */
    public long method_4490() {
        return handle;
    }

    /** getScaledWidth */
    public int method_4486() {
        return scaledWidth;
    }

    /** getScaledHeight */
    public int method_4502() {
        return scaledHeight;
    }
}
