// Stand-in for Minecraft's VerticalSurfaceType (intermediary class_5932): whether a surface is a ceiling or a floor.
package net.minecraft;

public enum class_5932 implements class_3542 {
    field_29313("ceiling"),
    field_29314("floor");

    private final String name;

    class_5932(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
