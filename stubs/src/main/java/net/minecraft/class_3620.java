// Stand-in for Minecraft's MapColor (intermediary class_3620): the colour a block shows on maps.
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_16008 = new class_3620();
    public static final class_3620 field_15996 = new class_3620();
    public static final class_3620 field_15980 = new class_3620();
    public static final class_3620 field_15983 = new class_3620();
    public static final class_3620 field_16016 = new class_3620();
    public static final class_3620 field_16020 = new class_3620();
    public static final class_3620 field_15976 = new class_3620();
    public static final class_3620 field_16026 = new class_3620();
    public static final class_3620 field_16023 = new class_3620();
    public static final class_3620 field_16017 = new class_3620();
    public static final class_3620 field_33532 = new class_3620();

    /**
     * The constants carry no id or colour, unlike Minecraft's MapColor; they differ only by
     * identity.
     */
    private class_3620() {
    }
}
