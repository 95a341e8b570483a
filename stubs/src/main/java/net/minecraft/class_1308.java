// Stand-in for Minecraft's MobEntity (intermediary class_1308): a living entity driven by goals
// (goal and target selectors), with a target, navigation and look control, and its own equipment.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1333 field_6206;
    protected class_1408 field_6189;
    protected int field_6194;
    private class_1309 field_6199;
    private boolean field_6184;
    private final Map<class_1304, class_1799> field_6195 = new EnumMap<>(class_1304.class);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6206 = new class_1333(this);
        this.field_6189 = this.method_5965(world);
        if (world != null && !world.field_9236) {
            this.method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1409(this, world);
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public class_1333 method_5988() {
        return field_6206;
    }

    public class_1309 method_5968() {
        return field_6199;
    }

    public void method_5980(class_1309 target) {
        this.field_6199 = target;
    }

    public void method_19540(boolean attacking) {
        this.field_6184 = attacking;
    }

    @Override
    protected void method_6023() {
        // Only the two selectors and mobTick run here, while Minecraft's tickNewAi also ticks
        // sensing, navigation and the move, look and jump controls.
        field_6185.method_6275();
        field_6201.method_6275();
        method_5958();
    }

    protected void method_5958() {
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return entityData;
    }

    @Override
    public final class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (!method_5805()) {
            return class_1269.field_5811;
        }
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    protected class_3414 method_5994() {
        return null;
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // Unlike Minecraft, an attack only deals the attack damage attribute, with no knockback,
        // enchantment damage or fire aspect.
        float damage = (float) method_26825(class_5134.field_23721);
        boolean damaged = target.method_5643(method_48923().method_48812(this), damage);
        if (damaged) {
            method_6114(target);
        }
        return damaged;
    }

    public boolean method_42150(class_1309 entity) {
        double reach = method_17681() * 2.0;
        return method_5858(entity) <= reach * reach + entity.method_17681();
    }

    // Equipment

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return field_6195.getOrDefault(slot, class_1799.field_8037);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        field_6195.put(slot, stack);
    }
}
