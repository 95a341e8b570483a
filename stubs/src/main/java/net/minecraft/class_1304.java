// Stand-in for Minecraft's EquipmentSlot (intermediary class_1304): the hand and armor slots.
package net.minecraft;

public enum class_1304 {
    field_6173(class_1305.field_6177, 0, "mainhand"),
    field_6171(class_1305.field_6177, 1, "offhand"),
    field_6166(class_1305.field_6178, 0, "feet"),
    field_6172(class_1305.field_6178, 1, "legs"),
    field_6174(class_1305.field_6178, 2, "chest"),
    field_6169(class_1305.field_6178, 3, "head"),
    field_48824(class_1305.field_48825, 0, "body");

    private final class_1305 field_6170;
    private final int field_6168;
    private final String field_6167;

    class_1304(class_1305 type, int entityId, String name) {
        this.field_6170 = type;
        this.field_6168 = entityId;
        // The name is stored, but nothing here returns it, unlike Minecraft's getName.
        this.field_6167 = name;
    }

    public class_1305 method_5925() {
        return field_6170;
    }

    public int method_5927() {
        return field_6168;
    }

    public enum class_1305 {
        field_6177,
        field_6178,
        field_48825;
    }
}
