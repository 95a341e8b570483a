// Stand-in for Minecraft's NoteBlockInstrument (intermediary class_2766): the sound a note block makes over a block.
package net.minecraft;

public enum class_2766 implements class_3542 {
    field_12648("harp"),
    field_12653("basedrum"),
    field_12645("hat"),
    field_12651("bass"),
    field_18284("iron_xylophone");

    private final String name;

    class_2766(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
