// Stand-in for Minecraft's ItemTags (intermediary class_3489): vanilla item tag keys.
package net.minecraft;

public final class class_3489 {
    /** MEAT */
    public static final class_6862<class_1792> field_49932 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("meat"));
}
