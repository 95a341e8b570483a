// Stand-in for Minecraft's AnimalMateGoal (intermediary class_1341): an animal in love seeks a
// mate in love and, after 60 ticks close to it, breeds.
package net.minecraft;

import java.util.EnumSet;

/**
 * While the animal is in love, finds the nearest animal of the given class within 8 blocks that it
 * can breed with and walks to it. It breeds once 60 ticks have passed and the two are within 3
 * blocks of each other.
 */
public class class_1341 extends class_1352 {
    protected final class_1429 field_6404;
    private final Class<? extends class_1429> field_6403;
    protected class_1429 field_6406;
    private int field_6402;
    private final double field_6407;

    public class_1341(class_1429 animal, double speed) {
        this(animal, speed, animal.getClass());
    }

    public class_1341(class_1429 animal, double speed, Class<? extends class_1429> entityClass) {
        this.field_6404 = animal;
        this.field_6407 = speed;
        this.field_6403 = entityClass;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!field_6404.method_6479()) {
            return false;
        }
        this.field_6406 = method_6250();
        return field_6406 != null;
    }

    @Override
    public boolean method_6266() {
        return field_6406.method_5805() && field_6406.method_6479() && field_6402 < 60;
    }

    @Override
    public void method_6270() {
        this.field_6406 = null;
        this.field_6402 = 0;
    }

    @Override
    public void method_6268() {
        field_6404.method_5988().method_6226(field_6406, 10.0f, field_6404.method_36455());
        field_6404.method_5942().method_6335(field_6406, field_6407);
        ++field_6402;
        if (field_6402 >= 60 && field_6404.method_5858(field_6406) < 9.0) {
            method_6249();
        }
    }

    private class_1429 method_6250() {
        class_238 box = field_6404.method_5829().method_1014(8.0);
        double best = Double.MAX_VALUE;
        class_1429 mate = null;
        for (class_1429 candidate : field_6404.method_37908().method_8390(field_6403, box, e -> true)) {
            if (field_6404.method_6474(candidate) && field_6404.method_5858(candidate) < best) {
                best = field_6404.method_5858(candidate);
                mate = candidate;
            }
        }
        return mate;
    }

    protected void method_6249() {
        if (field_6404.method_37908() instanceof class_3218 world) {
            field_6404.method_24650(world, field_6406);
        }
    }
}
