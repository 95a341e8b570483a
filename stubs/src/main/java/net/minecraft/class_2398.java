// Stand-in for Minecraft's ParticleTypes (intermediary class_2398): the vanilla particle types the mod spawns,
// registered under their vanilla ids.
package net.minecraft;

/**
 * Minecraft builds the BLOCK type with codecs for its block state, but the anonymous subclass here
 * has no codec, so field_11217 only names the type.
 */
public class class_2398 {
    /** ANGRY_VILLAGER */
    public static final class_2400 field_11231 = method_10303("angry_villager", false);
    /** BLOCK */
    public static final class_2396<class_2388> field_11217 = class_2378.method_10230(class_7923.field_41180, class_2960.method_60656("block"), new class_2396<class_2388>(false) {
    });
    /** CLOUD */
    public static final class_2400 field_11204 = method_10303("cloud", false);
    /** FLAME */
    public static final class_2400 field_11240 = method_10303("flame", false);
    /** HAPPY_VILLAGER */
    public static final class_2400 field_11211 = method_10303("happy_villager", false);
    /** HEART */
    public static final class_2400 field_11201 = method_10303("heart", false);
    /** ITEM_SNOWBALL */
    public static final class_2400 field_11230 = method_10303("item_snowball", false);
    /** LAVA */
    public static final class_2400 field_11239 = method_10303("lava", false);
    /** SMOKE */
    public static final class_2400 field_11251 = method_10303("smoke", false);
    /** SPLASH */
    public static final class_2400 field_11202 = method_10303("splash", false);
    /** SWEEP_ATTACK */
    public static final class_2400 field_11227 = method_10303("sweep_attack", true);
    /** CAMPFIRE_COSY_SMOKE */
    public static final class_2400 field_17430 = method_10303("campfire_cosy_smoke", true);
    /** SOUL_FIRE_FLAME */
    public static final class_2400 field_22246 = method_10303("soul_fire_flame", false);
    /** SNOWFLAKE */
    public static final class_2400 field_28013 = method_10303("snowflake", false);
    /** DRIPPING_DRIPSTONE_WATER */
    public static final class_2400 field_28078 = method_10303("dripping_dripstone_water", false);
    /** GLOW */
    public static final class_2400 field_28479 = method_10303("glow", true);
    /** ELECTRIC_SPARK */
    public static final class_2400 field_29644 = method_10303("electric_spark", true);
    /** SONIC_BOOM */
    public static final class_2400 field_38908 = method_10303("sonic_boom", true);
    /** WHITE_SMOKE */
    public static final class_2400 field_46911 = method_10303("white_smoke", false);

    /** register(name, alwaysShow) */
    private static class_2400 method_10303(String name, boolean alwaysShow) {
        // The alwaysShow flag goes to the empty class_2396 constructor and is dropped there,
        // whereas Minecraft's ParticleType keeps it and returns it from shouldAlwaysSpawn.
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(name), new class_2400(alwaysShow));
    }
}
