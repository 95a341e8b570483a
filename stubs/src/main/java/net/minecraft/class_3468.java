// Stand-in for Minecraft's Stats (intermediary class_3468): the vanilla stat types.
package net.minecraft;

public class class_3468 {
    /** USED */
    public static final class_3448<class_1792> field_15372 = new class_3448<>(class_7923.field_41178, class_2960.method_60656("used"));
}
