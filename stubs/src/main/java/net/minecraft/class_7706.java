// Stand-in for Minecraft's ItemGroups (intermediary class_7706): the keys of the vanilla creative tabs the mod adds to.
package net.minecraft;

/**
 * Only eight of the vanilla creative tab keys are declared; Minecraft's ItemGroups also has
 * others, such as the colored blocks, redstone and search tabs.
 */
public class class_7706 {
    public static final class_5321<class_1761> field_40195 = register("building_blocks");
    public static final class_5321<class_1761> field_40743 = register("natural_blocks");
    public static final class_5321<class_1761> field_40197 = register("functional_blocks");
    public static final class_5321<class_1761> field_41060 = register("tools_and_utilities");
    public static final class_5321<class_1761> field_40202 = register("combat");
    public static final class_5321<class_1761> field_41061 = register("food_and_drinks");
    public static final class_5321<class_1761> field_41062 = register("ingredients");
    public static final class_5321<class_1761> field_40205 = register("spawn_eggs");

    private static class_5321<class_1761> register(String id) {
        return class_5321.method_29179(class_7924.field_44688, class_2960.method_60656(id));
    }
}
