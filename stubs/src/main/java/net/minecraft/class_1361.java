// Stand-in for Minecraft's LookAtEntityGoal (intermediary class_1361): now and then the mob looks
// at the closest entity of a class within range for a short while.
package net.minecraft;

import java.util.EnumSet;

/**
 * With the given chance per check, picks the closest other entity of the class within range, and
 * within 3 blocks vertically. It looks at that entity's eyes for 40 to 79 ticks and stops early if
 * the entity dies or leaves range.
 */
public class class_1361 extends class_1352 {
    protected final class_1308 field_6486;
    protected class_1297 field_6484;
    protected final float field_6482;
    private int field_6483;
    protected final float field_6487;
    protected final Class<? extends class_1309> field_6485;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this(mob, targetType, range, 0.02f);
    }

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) {
        this.field_6486 = mob;
        this.field_6485 = targetType;
        this.field_6482 = range;
        this.field_6487 = chance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (field_6486.method_59922().method_43057() >= field_6487) {
            return false;
        }
        if (field_6486.method_5968() != null) {
            this.field_6484 = field_6486.method_5968();
        }
        class_238 box = field_6486.method_5829().method_1009(field_6482, 3.0, field_6482);
        double best = (double) field_6482 * field_6482;
        class_1297 closest = null;
        for (class_1309 candidate : field_6486.method_37908().method_8390(field_6485, box, e -> e != field_6486)) {
            double distance = field_6486.method_5858(candidate);
            if (distance <= best) {
                best = distance;
                closest = candidate;
            }
        }
        this.field_6484 = closest;
        return field_6484 != null;
    }

    @Override
    public boolean method_6266() {
        return field_6484.method_5805()
                && field_6486.method_5858(field_6484) <= (double) field_6482 * field_6482
                && field_6483 > 0;
    }

    @Override
    public void method_6269() {
        this.field_6483 = 40 + field_6486.method_59922().method_43048(40);
    }

    @Override
    public void method_6270() {
        this.field_6484 = null;
    }

    @Override
    public void method_6268() {
        if (field_6484.method_5805()) {
            field_6486.method_5988().method_20248(field_6484.method_23317(), field_6484.method_23320(), field_6484.method_23321());
            --field_6483;
        }
    }
}
