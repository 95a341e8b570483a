// Stand-in for Minecraft's SoundCategory (intermediary class_3419): the volume slider a sound plays under.
package net.minecraft;

public enum class_3419 {
    /** MASTER */
    field_15250("master"),
    /** WEATHER */
    field_15252("weather"),
    /** BLOCKS */
    field_15245("block"),
    /** PLAYERS */
    field_15248("player"),
    /** NEUTRAL */
    field_15254("neutral"),
    /** AMBIENT */
    field_15256("ambient");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }
}
