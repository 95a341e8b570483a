// Stand-in for Minecraft's TrackOwnerAttackerGoal (intermediary class_1403): a tamed mob targets
// whoever attacked its owner.
package net.minecraft;

import java.util.EnumSet;

public class class_1403 extends class_1405 {
    private final class_1321 field_6629;
    private class_1309 field_6630;
    private int field_6631;

    public class_1403(class_1321 tameable) {
        super(tameable, false);
        this.field_6629 = tameable;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (!field_6629.method_6181() || field_6629.method_24345()) {
            return false;
        }
        class_1309 owner = field_6629.method_35057();
        if (owner == null) {
            return false;
        }
        this.field_6630 = owner.method_6065();
        // Minecraft also requires the tamed mob's canAttackWithOwner(target, owner) to pass, but
        // this stub skips that check.
        return owner.method_6117() != field_6631 && method_6328(field_6630);
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6630);
        class_1309 owner = field_6629.method_35057();
        if (owner != null) {
            this.field_6631 = owner.method_6117();
        }
        super.method_6269();
    }
}
