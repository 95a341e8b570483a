// Stand-in for Minecraft's AttackWithOwnerGoal (intermediary class_1406): a tamed mob targets what
// its owner last attacked.
package net.minecraft;

import java.util.EnumSet;

public class class_1406 extends class_1405 {
    private final class_1321 field_6649;
    private class_1309 field_6650;
    private int field_6651;

    public class_1406(class_1321 tameable) {
        super(tameable, false);
        this.field_6649 = tameable;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (!field_6649.method_6181() || field_6649.method_24345()) {
            return false;
        }
        class_1309 owner = field_6649.method_35057();
        if (owner == null) {
            return false;
        }
        this.field_6650 = owner.method_6052();
        // Minecraft also requires the tamed mob's canAttackWithOwner(target, owner) to pass, but
        // this stub skips that check.
        return owner.method_6083() != field_6651 && method_6328(field_6650);
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6650);
        class_1309 owner = field_6649.method_35057();
        if (owner != null) {
            this.field_6651 = owner.method_6083();
        }
        super.method_6269();
    }
}
