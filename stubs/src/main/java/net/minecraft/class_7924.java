// Stand-in for Minecraft's RegistryKeys (intermediary class_7924): the keys naming each registry.
package net.minecraft;

/**
 * Only twelve of Minecraft's registry keys are declared, with vanilla's ids; Registries builds the
 * keys of its other registries inline instead.
 */
public class class_7924 {
    /** WORLD */
    public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.method_29180(class_2960.method_60656("dimension"));
    /** BLOCK */
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.method_29180(class_2960.method_60656("block"));
    /** ITEM */
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(class_2960.method_60656("item"));
    /** FLUID */
    public static final class_5321<class_2378<class_3611>> field_41270 = class_5321.method_29180(class_2960.method_60656("fluid"));
    /** NOISE_PARAMETERS */
    public static final class_5321<class_2378<class_5216.class_5487>> field_41244 = class_5321.method_29180(class_2960.method_60656("worldgen/noise"));
    /** BIOME */
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.method_29180(class_2960.method_60656("worldgen/biome"));
    /** CONFIGURED_FEATURE */
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = class_5321.method_29180(class_2960.method_60656("worldgen/configured_feature"));
    /** PLACED_FEATURE */
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.method_29180(class_2960.method_60656("worldgen/placed_feature"));
    /** STRUCTURE */
    public static final class_5321<class_2378<class_3195>> field_41246 = class_5321.method_29180(class_2960.method_60656("worldgen/structure"));
    /** STRUCTURE_SET */
    public static final class_5321<class_2378<class_7059>> field_41248 = class_5321.method_29180(class_2960.method_60656("worldgen/structure_set"));
    /** ITEM_GROUP */
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.method_29180(class_2960.method_60656("item_group"));
    /** LOOT_TABLE */
    public static final class_5321<class_2378<class_52>> field_50079 = class_5321.method_29180(class_2960.method_60656("loot_table"));
}
