// Stand-in for Minecraft's RevengeGoal (intermediary class_1399): targets the entity that last
// attacked the mob, optionally calling nearby mobs of its kind to help.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1405 {
    private boolean field_6639;
    private int field_6638;
    private final Class<?>[] field_6637;
    private Class<?>[] field_6640;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        super(mob, true);
        this.field_6637 = noRevengeTypes;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = field_6660.method_6065();
        // Minecraft also ignores player attackers while the universal-anger game rule is on, but
        // this stub does not.
        if (attacker == null || field_6660.method_6117() == field_6638) {
            return false;
        }
        for (Class<?> type : field_6637) {
            if (type.isAssignableFrom(attacker.getClass())) {
                return false;
            }
        }
        return method_6328(attacker);
    }

    public class_1399 method_6318(Class<?>... noHelpTypes) {
        this.field_6639 = true;
        this.field_6640 = noHelpTypes;
        return this;
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6660.method_6065());
        this.field_6664 = field_6660.method_5968();
        this.field_6638 = field_6660.method_6117();
        if (field_6639) {
            method_6317();
        }
        super.method_6269();
    }

    protected void method_6317() {
        double range = method_6326();
        class_238 box = field_6660.method_5829().method_1009(range, 10.0, range);
        for (class_1308 other : field_6660.method_37908().method_8390(field_6660.getClass(), box, e -> true)) {
            // Unlike Minecraft, this stub never skips a helper for being on the attacker's team
            // or, among tamed mobs, for having another owner.
            if (other == field_6660 || other.method_5968() != null) {
                continue;
            }
            boolean skip = false;
            if (field_6640 != null) {
                for (Class<?> type : field_6640) {
                    if (other.getClass() == type) {
                        skip = true;
                    }
                }
            }
            if (!skip) {
                other.method_5980(field_6660.method_6065());
            }
        }
    }
}
