// Stand-in for Minecraft's ToolItem (intermediary class_1831): an item made of a tool material.
package net.minecraft;

public class class_1831 extends class_1792 {
    private final class_1832 field_8921;

    public class_1831(class_1832 material, class_1792.class_1793 settings) {
        super(settings.components.containsKey(class_9334.field_50072) ? settings : settings.method_7895(material.method_8025()));
        this.field_8921 = material;
    }
}
