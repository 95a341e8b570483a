// Stand-in for Minecraft's EntityAttributes (intermediary class_5134): the vanilla attributes,
// registered in the attribute registry.
package net.minecraft;

/**
 * Only ten of Minecraft's attributes are defined here, and none is marked as tracked for syncing
 * to clients, though Minecraft marks several.
 */
public class class_5134 {
    public static final class_6880<class_1320> field_23724 = method_26873("generic.armor", new class_1329("attribute.name.generic.armor", 0.0, 0.0, 30.0));
    public static final class_6880<class_1320> field_23725 = method_26873("generic.armor_toughness", new class_1329("attribute.name.generic.armor_toughness", 0.0, 0.0, 20.0));
    public static final class_6880<class_1320> field_23721 = method_26873("generic.attack_damage", new class_1329("attribute.name.generic.attack_damage", 2.0, 0.0, 2048.0));
    public static final class_6880<class_1320> field_23723 = method_26873("generic.attack_speed", new class_1329("attribute.name.generic.attack_speed", 4.0, 0.0, 1024.0));
    public static final class_6880<class_1320> field_23717 = method_26873("generic.follow_range", new class_1329("attribute.name.generic.follow_range", 32.0, 0.0, 2048.0));
    public static final class_6880<class_1320> field_23728 = method_26873("generic.jump_strength", new class_1329("attribute.name.generic.jump_strength", 0.42, 0.0, 32.0));
    public static final class_6880<class_1320> field_23718 = method_26873("generic.knockback_resistance", new class_1329("attribute.name.generic.knockback_resistance", 0.0, 0.0, 1.0));
    public static final class_6880<class_1320> field_23716 = method_26873("generic.max_health", new class_1329("attribute.name.generic.max_health", 20.0, 1.0, 1024.0));
    public static final class_6880<class_1320> field_23719 = method_26873("generic.movement_speed", new class_1329("attribute.name.generic.movement_speed", 0.7, 0.0, 1024.0));
    public static final class_6880<class_1320> field_47761 = method_26873("generic.step_height", new class_1329("attribute.name.generic.step_height", 0.6, 0.0, 10.0));

    private static class_6880<class_1320> method_26873(String id, class_1320 attribute) {
        return class_2378.method_47985(class_7923.field_41190, class_2960.method_60655("minecraft", id), attribute);
    }
}
