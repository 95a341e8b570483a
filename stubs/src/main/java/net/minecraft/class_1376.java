// Stand-in for Minecraft's LookAroundGoal (intermediary class_1376): now and then the mob looks in
// a random direction for a short while.
package net.minecraft;

import java.util.EnumSet;

/**
 * Now and then faces a random horizontal direction for 20 to 39 ticks, aiming its look point one
 * block away at eye height.
 */
public class class_1376 extends class_1352 {
    private final class_1308 field_6567;
    private double field_6566;
    private double field_6565;
    private int field_6564;

    public class_1376(class_1308 mob) {
        this.field_6567 = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return field_6567.method_59922().method_43057() < 0.02f;
    }

    @Override
    public boolean method_6266() {
        return field_6564 >= 0;
    }

    @Override
    public void method_6269() {
        double angle = Math.PI * 2 * field_6567.method_59922().method_43058();
        this.field_6566 = Math.cos(angle);
        this.field_6565 = Math.sin(angle);
        this.field_6564 = 20 + field_6567.method_59922().method_43048(20);
    }

    @Override
    public void method_6268() {
        --field_6564;
        field_6567.method_5988().method_20248(field_6567.method_23317() + field_6566,
                field_6567.method_23320(), field_6567.method_23321() + field_6565);
    }
}
