// Stand-in for Minecraft's TrackTargetGoal (intermediary class_1405): the base of the goals that
// choose a mob's attack target; it keeps a live target within follow range and clears it on stop.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;
    protected final boolean field_6658;
    protected class_1309 field_6664;

    public class_1405(class_1308 mob, boolean checkVisibility) {
        this.field_6660 = mob;
        this.field_6658 = checkVisibility;
    }

    @Override
    public boolean method_6266() {
        class_1309 target = field_6660.method_5968();
        if (target == null) {
            target = field_6664;
        }
        if (target == null || !target.method_5805() || !field_6660.method_18395(target)) {
            return false;
        }
        double range = method_6326();
        if (field_6660.method_5858(target) > range * range) {
            return false;
        }
        field_6660.method_5980(target);
        return true;
    }

    protected double method_6326() {
        return field_6660.method_26825(class_5134.field_23717);
    }

    @Override
    public void method_6270() {
        field_6660.method_5980(null);
        this.field_6664 = null;
    }

    protected boolean method_6328(class_1309 target) {
        return target != null && target != field_6660 && target.method_5805() && field_6660.method_18395(target);
    }
}
