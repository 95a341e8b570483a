// Stand-in for Minecraft's StatusEffect (intermediary class_1291): a kind of status effect; its
// update runs while an instance of it is active on an entity.
package net.minecraft;

public class class_1291 {
    private final class_4081 field_18270;
    private final int field_5886;

    protected class_1291(class_4081 category, int color) {
        this.field_18270 = category;
        this.field_5886 = color;
    }

    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
