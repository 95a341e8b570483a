// Stand-in for Minecraft's StatusEffects (intermediary class_1294): the vanilla status effects,
// registered in the status effect registry.
package net.minecraft;

public class class_1294 {
    /**
     * Unlike Minecraft's, each is a plain class_1291: speed, slowness, strength and weakness add
     * no attribute modifiers, and regeneration, poison and wither neither heal nor hurt.
     */
    public static final class_6880<class_1291> field_5904 = method_5594("speed", new class_1291(class_4081.field_18271, 3402751));
    public static final class_6880<class_1291> field_5909 = method_5594("slowness", new class_1291(class_4081.field_18272, 9154528));
    public static final class_6880<class_1291> field_5910 = method_5594("strength", new class_1291(class_4081.field_18271, 16762624));
    public static final class_6880<class_1291> field_5924 = method_5594("regeneration", new class_1291(class_4081.field_18271, 13458603));
    public static final class_6880<class_1291> field_5907 = method_5594("resistance", new class_1291(class_4081.field_18271, 9520880));
    public static final class_6880<class_1291> field_5919 = method_5594("blindness", new class_1291(class_4081.field_18272, 2039587));
    public static final class_6880<class_1291> field_5911 = method_5594("weakness", new class_1291(class_4081.field_18272, 4738376));
    public static final class_6880<class_1291> field_5899 = method_5594("poison", new class_1291(class_4081.field_18272, 8889187));
    public static final class_6880<class_1291> field_5920 = method_5594("wither", new class_1291(class_4081.field_18272, 7561558));

    private static class_6880<class_1291> method_5594(String id, class_1291 statusEffect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("minecraft", id), statusEffect);
    }
}
