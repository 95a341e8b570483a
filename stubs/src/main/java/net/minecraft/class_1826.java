// Stand-in for Minecraft's SpawnEggItem (intermediary class_1826): an item that names the entity type it spawns.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<?> field_8917;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.field_8917 = type;
    }
}
