// Stand-in for Minecraft's EntityModelLayers (intermediary class_5602): the keys of vanilla's entity
// model layers; only the player's are declared.
package net.minecraft;

public class class_5602 {
    /** PLAYER */
    public static final class_5601 field_27577 = new class_5601(class_2960.method_60656("player"), "main");
    /** PLAYER_SLIM */
    public static final class_5601 field_27581 = new class_5601(class_2960.method_60656("player_slim"), "main");
}
