// Stand-in for Minecraft's DyeColor (intermediary class_1767): the sixteen dye colours.
package net.minecraft;

public enum class_1767 implements class_3542 {
    field_7952("white"),
    field_7946("orange"),
    field_7958("magenta"),
    field_7951("light_blue"),
    field_7947("yellow"),
    field_7961("lime"),
    field_7954("pink"),
    field_7944("gray"),
    field_7967("light_gray"),
    field_7955("cyan"),
    field_7945("purple"),
    field_7966("blue"),
    field_7957("brown"),
    field_7942("green"),
    field_7964("red"),
    field_7963("black");

    /**
     * Only the name is kept here; Minecraft's dye colours also hold colour values.
     */
    private final String name;

    class_1767(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
