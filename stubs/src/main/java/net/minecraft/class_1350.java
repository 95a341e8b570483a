// Stand-in for Minecraft's FollowOwnerGoal (intermediary class_1350): a tamed mob heads for its
// owner while the owner is farther than the minimum distance.
package net.minecraft;

import java.util.EnumSet;

/**
 * Walks a tamed, unseated mob toward an owner who is not a spectator and is beyond the minimum
 * distance, until it is within the maximum distance. Unlike the game, it never teleports to a
 * distant owner.
 */
public class class_1350 extends class_1352 {
    private final class_1321 field_6737;
    private class_1309 field_6741;
    private final double field_6740;
    private final float field_6738;
    private final float field_6736;

    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance) {
        this.field_6737 = tameable;
        this.field_6740 = speed;
        this.field_6738 = minDistance;
        this.field_6736 = maxDistance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 owner = field_6737.method_35057();
        if (owner == null || owner.method_7325() || field_6737.method_24345()
                || field_6737.method_5858(owner) < (double) (field_6738 * field_6738)) {
            return false;
        }
        this.field_6741 = owner;
        return true;
    }

    @Override
    public boolean method_6266() {
        return !field_6737.method_24345()
                && field_6737.method_5858(field_6741) > (double) (field_6736 * field_6736);
    }

    @Override
    public void method_6270() {
        this.field_6741 = null;
        field_6737.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        field_6737.method_5988().method_6226(field_6741, 10.0f, 40.0f);
        field_6737.method_5942().method_6335(field_6741, field_6740);
    }
}
