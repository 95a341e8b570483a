// Stand-in for Minecraft's SoundEvents (intermediary class_3417): the vanilla sound events the mod plays,
// registered under their vanilla ids; some are registry references, as in Minecraft 1.21.1.
package net.minecraft;

public class class_3417 {
    /** BLOCK_AMETHYST_BLOCK_CHIME */
    public static final class_3414 field_26980 = register("block.amethyst_block.chime");
    /** BLOCK_BEACON_ACTIVATE */
    public static final class_3414 field_14703 = register("block.beacon.activate");
    /** BLOCK_BEACON_AMBIENT */
    public static final class_3414 field_15045 = register("block.beacon.ambient");
    /** BLOCK_BREWING_STAND_BREW */
    public static final class_3414 field_19195 = register("block.brewing_stand.brew");
    /** BLOCK_CHEST_OPEN */
    public static final class_3414 field_14982 = register("block.chest.open");
    /** BLOCK_DISPENSER_FAIL */
    public static final class_3414 field_14962 = register("block.dispenser.fail");
    /** BLOCK_FIRE_AMBIENT */
    public static final class_3414 field_14993 = register("block.fire.ambient");
    /** BLOCK_FIRE_EXTINGUISH */
    public static final class_3414 field_15102 = register("block.fire.extinguish");
    /** BLOCK_IRON_DOOR_OPEN */
    public static final class_3414 field_14567 = register("block.iron_door.open");
    /** BLOCK_NOTE_BLOCK_BELL */
    public static final class_6880.class_6883<class_3414> field_14793 = registerReference("block.note_block.bell");
    /** BLOCK_NOTE_BLOCK_BIT */
    public static final class_6880.class_6883<class_3414> field_18311 = registerReference("block.note_block.bit");
    /** BLOCK_NOTE_BLOCK_PLING */
    public static final class_6880.class_6883<class_3414> field_14725 = registerReference("block.note_block.pling");
    /** BLOCK_POWDER_SNOW_BREAK */
    public static final class_3414 field_27848 = register("block.powder_snow.break");
    /** BLOCK_RESPAWN_ANCHOR_CHARGE */
    public static final class_6880.class_6883<class_3414> field_23117 = registerReference("block.respawn_anchor.charge");
    /** BLOCK_RESPAWN_ANCHOR_SET_SPAWN */
    public static final class_3414 field_23118 = register("block.respawn_anchor.set_spawn");
    /** BLOCK_SNOW_BREAK */
    public static final class_3414 field_15081 = register("block.snow.break");
    /** BLOCK_SNOW_PLACE */
    public static final class_3414 field_15126 = register("block.snow.place");
    /** BLOCK_TRIAL_SPAWNER_AMBIENT */
    public static final class_3414 field_46934 = register("block.trial_spawner.ambient");
    /** BLOCK_TRIAL_SPAWNER_SPAWN_MOB */
    public static final class_3414 field_46945 = register("block.trial_spawner.spawn_mob");
    /** BLOCK_VAULT_ACTIVATE */
    public static final class_3414 field_48793 = register("block.vault.activate");
    /** BLOCK_WOOD_HIT */
    public static final class_3414 field_14808 = register("block.wood.hit");
    /** ENTITY_DONKEY_CHEST */
    public static final class_3414 field_14598 = register("entity.donkey.chest");
    /** ENTITY_ENDERMAN_TELEPORT */
    public static final class_3414 field_14879 = register("entity.enderman.teleport");
    /** ENTITY_GENERIC_EAT */
    public static final class_3414 field_20614 = register("entity.generic.eat");
    /** ENTITY_GENERIC_EXPLODE */
    public static final class_6880.class_6883<class_3414> field_15152 = registerReference("entity.generic.explode");
    /** ENTITY_GENERIC_EXTINGUISH_FIRE */
    public static final class_3414 field_19198 = register("entity.generic.extinguish_fire");
    /** ENTITY_HORSE_AMBIENT */
    public static final class_3414 field_15141 = register("entity.horse.ambient");
    /** ENTITY_HORSE_ANGRY */
    public static final class_3414 field_14733 = register("entity.horse.angry");
    /** ENTITY_HORSE_SADDLE */
    public static final class_3414 field_14704 = register("entity.horse.saddle");
    /** ENTITY_LIGHTNING_BOLT_THUNDER */
    public static final class_3414 field_14671 = register("entity.lightning_bolt.thunder");
    /** ENTITY_PLAYER_LEVELUP */
    public static final class_3414 field_14709 = register("entity.player.levelup");
    /** ENTITY_POLAR_BEAR_WARNING */
    public static final class_3414 field_15036 = register("entity.polar_bear.warning");
    /** ENTITY_RAVAGER_AMBIENT */
    public static final class_3414 field_15078 = register("entity.ravager.ambient");
    /** ENTITY_RAVAGER_DEATH */
    public static final class_3414 field_15146 = register("entity.ravager.death");
    /** ENTITY_RAVAGER_HURT */
    public static final class_3414 field_15007 = register("entity.ravager.hurt");
    /** ENTITY_SNIFFER_STEP */
    public static final class_3414 field_42595 = register("entity.sniffer.step");
    /** ENTITY_WOLF_AMBIENT */
    public static final class_3414 field_14724 = register("entity.wolf.ambient");
    /** ENTITY_WOLF_DEATH */
    public static final class_3414 field_14659 = register("entity.wolf.death");
    /** ENTITY_WOLF_HURT */
    public static final class_3414 field_15218 = register("entity.wolf.hurt");
    /** ENTITY_WOLF_STEP */
    public static final class_3414 field_14772 = register("entity.wolf.step");
    /** ITEM_ARMOR_EQUIP_GENERIC */
    public static final class_6880.class_6883<class_3414> field_14883 = registerReference("item.armor.equip_generic");
    /** ITEM_ARMOR_EQUIP_LEATHER */
    public static final class_6880.class_6883<class_3414> field_14581 = registerReference("item.armor.equip_leather");
    /** ITEM_ARMOR_EQUIP_NETHERITE */
    public static final class_6880.class_6883<class_3414> field_21866 = registerReference("item.armor.equip_netherite");
    /** ITEM_BOOK_PAGE_TURN */
    public static final class_3414 field_17481 = register("item.book.page_turn");
    /** ITEM_BOTTLE_FILL */
    public static final class_3414 field_14779 = register("item.bottle.fill");
    /** ITEM_FLINTANDSTEEL_USE */
    public static final class_3414 field_15145 = register("item.flintandsteel.use");
    /** ITEM_HONEY_BOTTLE_DRINK */
    public static final class_3414 field_20613 = register("item.honey_bottle.drink");
    /** ITEM_SHIELD_BREAK */
    public static final class_3414 field_15239 = register("item.shield.break");
    /** ITEM_SHOVEL_FLATTEN */
    public static final class_3414 field_15165 = register("item.shovel.flatten");
    /** PARTICLE_SOUL_ESCAPE */
    public static final class_3414 field_23199 = register("particle.soul_escape");
    /** UI_BUTTON_CLICK */
    public static final class_6880.class_6883<class_3414> field_15015 = registerReference("ui.button.click");
    /** UI_TOAST_CHALLENGE_COMPLETE */
    public static final class_3414 field_15195 = register("ui.toast.challenge_complete");
    /** WEATHER_RAIN */
    public static final class_3414 field_14607 = register("weather.rain");

    /**
     * Only the sound events declared in this stub get registered; Minecraft's SoundEvents declares
     * and registers every vanilla sound.
     */
    private static class_3414 register(String id) {
        class_2960 identifier = class_2960.method_60656(id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }

    private static class_6880.class_6883<class_3414> registerReference(String id) {
        class_2960 identifier = class_2960.method_60656(id);
        return class_2378.method_47985(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }
}
