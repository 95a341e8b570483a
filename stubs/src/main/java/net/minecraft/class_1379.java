// Stand-in for Minecraft's WanderAroundGoal (intermediary class_1379): now and then the mob sets
// out for a random nearby spot.
package net.minecraft;

import java.util.EnumSet;

/**
 * When a 1-in-chance roll hits and the mob has no passengers, walks to a random offset of up to 10
 * blocks sideways and 7 vertically, and stops once navigation idles. Unlike the game, it does not
 * check that the spot is reachable.
 */
public class class_1379 extends class_1352 {
    protected final class_1314 field_6566;
    protected double field_6563;
    protected double field_6562;
    protected double field_6561;
    protected final double field_6567;
    protected int field_6564;

    public class_1379(class_1314 mob, double speed) {
        this(mob, speed, 120);
    }

    public class_1379(class_1314 mob, double speed, int chance) {
        this.field_6566 = mob;
        this.field_6567 = speed;
        this.field_6564 = chance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (field_6566.method_5782() || field_6566.method_59922().method_43048(field_6564) != 0) {
            return false;
        }
        class_243 target = method_6302();
        if (target == null) {
            return false;
        }
        this.field_6563 = target.field_1352;
        this.field_6562 = target.field_1351;
        this.field_6561 = target.field_1350;
        return true;
    }

    protected class_243 method_6302() {
        class_5819 random = field_6566.method_59922();
        return field_6566.method_19538().method_1031(random.method_43048(21) - 10, random.method_43048(15) - 7,
                random.method_43048(21) - 10);
    }

    @Override
    public boolean method_6266() {
        return !field_6566.method_5942().method_6357() && !field_6566.method_5782();
    }

    @Override
    public void method_6269() {
        field_6566.method_5942().method_6337(field_6563, field_6562, field_6561, field_6567);
    }

    @Override
    public void method_6270() {
        field_6566.method_5942().method_6340();
    }
}
