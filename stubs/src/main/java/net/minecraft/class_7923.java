// Stand-in for Minecraft's Registries (intermediary class_7923): the static registries, filled by static initializers.
package net.minecraft;

public class class_7923 {
    /** REGISTRIES: the registry of the registries below. */
    public static final class_2378<class_2378<?>> field_41167 = new class_2370<>(key("root"));
    /** GAME_EVENT */
    public static final class_2378<class_5712> field_41171 = create(key("game_event"));
    /** SOUND_EVENT */
    public static final class_2378<class_3414> field_41172 = create(key("sound_event"));
    /** FLUID */
    public static final class_2378<class_3611> field_41173 = create(class_7924.field_41270);
    /** STATUS_EFFECT */
    public static final class_2378<class_1291> field_41174 = create(key("mob_effect"));
    /** BLOCK */
    public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254);
    /** ENTITY_TYPE */
    public static final class_2378<class_1299<?>> field_41177 = create(key("entity_type"));
    /** ITEM */
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197);
    /** POTION */
    public static final class_2378<class_1842> field_41179 = create(key("potion"));
    /** PARTICLE_TYPE */
    public static final class_2378<class_2396<?>> field_41180 = create(key("particle_type"));
    /** BLOCK_ENTITY_TYPE */
    public static final class_2378<class_2591<?>> field_41181 = create(key("block_entity_type"));
    /** SCREEN_HANDLER */
    public static final class_2378<class_3917<?>> field_41187 = create(key("menu"));
    /** FEATURE */
    public static final class_2378<class_3031<?>> field_41144 = create(key("worldgen/feature"));
    /** STRUCTURE_PIECE */
    public static final class_2378<class_3773> field_41146 = create(key("worldgen/structure_piece"));
    /** STRUCTURE_TYPE */
    public static final class_2378<class_7151<?>> field_41147 = create(key("worldgen/structure_type"));
    /** ITEM_GROUP */
    public static final class_2378<class_1761> field_44687 = create(class_7924.field_44688);
    /** ATTRIBUTE */
    public static final class_2378<class_1320> field_41190 = create(key("attribute"));
    /** ARMOR_MATERIAL */
    public static final class_2378<class_1741> field_48976 = create(key("armor_material"));

    private static <T> class_5321<class_2378<T>> key(String path) {
        return class_5321.method_29180(class_2960.method_60656(path));
    }

    /**
     * Unlike Minecraft's create, this takes no initializer, so each registry starts empty and is
     * only recorded in the root; every registry here is also a plain SimpleRegistry, whereas
     * Minecraft makes the block, item, fluid and entity type registries defaulted ones (air, air,
     * empty, pig).
     */
    private static <T> class_2378<T> create(class_5321<class_2378<T>> key) {
        class_2378<T> registry = new class_2370<>(key);
        class_2378.method_10230(field_41167, key.method_29177(), registry);
        return registry;
    }
}
