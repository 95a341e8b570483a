// Stand-in for Minecraft's SwimGoal (intermediary class_1347): keeps a mob afloat in water.
package net.minecraft;

import java.util.EnumSet;

public class class_1347 extends class_1352 {
    private final class_1308 field_6429;

    public class_1347(class_1308 mob) {
        this.field_6429 = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18407));
    }

    @Override
    public boolean method_6264() {
        return field_6429.method_5799();
    }

    @Override
    public void method_6268() {
        if (field_6429.method_59922().method_43057() < 0.8f) {
            field_6429.method_6043();
        }
    }
}
