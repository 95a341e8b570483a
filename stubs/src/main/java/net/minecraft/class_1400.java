// Stand-in for Minecraft's ActiveTargetGoal (intermediary class_1400): targets the closest entity
// of a class within follow range that passes the predicate, checked at a random 1-in-n chance.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
    protected final Class<T> field_6643;
    protected final int field_6641;
    protected class_1309 field_6644;
    private final Predicate<class_1309> field_6642;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this(mob, targetClass, 10, checkVisibility, false, null);
    }

    /**
     * This stub ignores the checkCanNavigate argument. In Minecraft, when it is true, the goal
     * rejects any target the mob cannot find a path to.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility,
            boolean checkCanNavigate, Predicate<class_1309> targetPredicate) {
        super(mob, checkVisibility);
        this.field_6643 = targetClass;
        this.field_6641 = reciprocalChance;
        this.field_6642 = targetPredicate;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (field_6641 > 0 && field_6660.method_59922().method_43048(field_6641) != 0) {
            return false;
        }
        method_18415();
        return field_6644 != null;
    }

    protected void method_18415() {
        double range = method_6326();
        class_238 box = field_6660.method_5829().method_1009(range, 4.0, range);
        class_1309 closest = null;
        double best = Double.MAX_VALUE;
        for (T candidate : field_6660.method_37908().method_8390(field_6643, box, e -> true)) {
            if (!method_6328(candidate) || (field_6642 != null && !field_6642.test(candidate))) {
                continue;
            }
            double distance = field_6660.method_5858(candidate);
            if (distance < best) {
                best = distance;
                closest = candidate;
            }
        }
        this.field_6644 = closest;
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6644);
        super.method_6269();
    }
}
