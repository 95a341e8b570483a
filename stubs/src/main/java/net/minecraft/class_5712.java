// Stand-in for Minecraft's GameEvent (intermediary class_5712): a vibration-producing world event kind.
package net.minecraft;

public record class_5712(int comp_3108) {
    /** FLUID_PICKUP */
    public static final class_6880.class_6883<class_5712> field_28167 = register("fluid_pickup");

    private static class_6880.class_6883<class_5712> register(String id) {
        return class_2378.method_47985(class_7923.field_41171, class_2960.method_60656(id), new class_5712(16));
    }
}
