// Stand-in for Minecraft's TemptGoal (intermediary class_1391): the mob follows a nearby player
// holding an item it likes.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

/**
 * Follows the nearest non-spectator player holding a liked item in either hand, within 10 blocks
 * sideways and 8 vertically, and halts within 2.5 blocks. After it ends, it waits 100 checks
 * before starting again. Unlike the game, it never uses canBeScared.
 */
public class class_1391 extends class_1352 {
    protected final class_1314 field_6616;
    private final double field_6615;
    protected class_1657 field_6617;
    private int field_6612;
    private final Predicate<class_1799> field_6622;
    private final boolean field_6613;

    public class_1391(class_1314 entity, double speed, Predicate<class_1799> foodPredicate, boolean canBeScared) {
        this.field_6616 = entity;
        this.field_6615 = speed;
        this.field_6622 = foodPredicate;
        this.field_6613 = canBeScared;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (field_6612 > 0) {
            --field_6612;
            return false;
        }
        class_238 box = field_6616.method_5829().method_1009(10.0, 8.0, 10.0);
        double best = Double.MAX_VALUE;
        class_1657 closest = null;
        for (class_1657 player : field_6616.method_37908().method_8390(class_1657.class, box, p -> !p.method_7325())) {
            if ((field_6622.test(player.method_6047()) || field_6622.test(player.method_6079()))
                    && field_6616.method_5858(player) < best) {
                best = field_6616.method_5858(player);
                closest = player;
            }
        }
        this.field_6617 = closest;
        return field_6617 != null;
    }

    @Override
    public void method_6270() {
        this.field_6617 = null;
        field_6616.method_5942().method_6340();
        this.field_6612 = 100;
    }

    @Override
    public void method_6268() {
        field_6616.method_5988().method_6226(field_6617, 30.0f, 30.0f);
        if (field_6616.method_5858(field_6617) < 6.25) {
            field_6616.method_5942().method_6340();
        } else {
            field_6616.method_5942().method_6335(field_6617, field_6615);
        }
    }
}
