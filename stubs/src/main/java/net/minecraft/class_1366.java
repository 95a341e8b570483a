// Stand-in for Minecraft's MeleeAttackGoal (intermediary class_1366): the mob goes for its target
// and strikes it when in reach and off cooldown.
package net.minecraft;

import java.util.EnumSet;

/**
 * Chases a living target, turning toward it each tick, and strikes when in reach, with 20 ticks of
 * cooldown between hits. Unlike the game, it never re-paths, ignores the pause flag, skips the
 * hand swing and does not need sight of the target.
 */
public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double field_6500;
    private final boolean field_6502;
    private int field_24667;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.field_6500 = speed;
        this.field_6502 = pauseWhenMobIdle;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = field_6503.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public boolean method_6266() {
        class_1309 target = field_6503.method_5968();
        if (target == null || !target.method_5805()) {
            return false;
        }
        return !(target instanceof class_1657 player) || !player.method_7325() && !player.method_7337();
    }

    @Override
    public void method_6269() {
        field_6503.method_5942().method_6335(field_6503.method_5968(), field_6500);
        field_6503.method_19540(true);
        this.field_24667 = 0;
    }

    @Override
    public void method_6270() {
        class_1309 target = field_6503.method_5968();
        if (target instanceof class_1657 player && (player.method_7325() || player.method_7337())) {
            field_6503.method_5980(null);
        }
        field_6503.method_19540(false);
        field_6503.method_5942().method_6340();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 target = field_6503.method_5968();
        if (target != null) {
            field_6503.method_5988().method_6226(target, 30.0f, 30.0f);
            this.field_24667 = Math.max(field_24667 - 1, 0);
            method_6288(target);
        }
    }

    protected void method_6288(class_1309 target) {
        if (method_53715(target)) {
            method_28346();
            field_6503.method_6121(target);
        }
    }

    protected void method_28346() {
        this.field_24667 = 20;
    }

    protected boolean method_28347() {
        return field_24667 <= 0;
    }

    protected boolean method_53715(class_1309 target) {
        return method_28347() && field_6503.method_42150(target);
    }
}
