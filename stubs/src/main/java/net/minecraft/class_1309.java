// Stand-in for Minecraft's LivingEntity (intermediary class_1309): an entity with health,
// attributes, status effects, equipment and an item in use; damage, death and drops.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final class_5131 field_6260;
    private final Map<class_6880<class_1291>, class_1293> field_6280 = new HashMap<>();
    private float field_6249;
    protected boolean field_6282;
    protected boolean field_6272;
    public int field_6213;
    public int field_6235;
    protected class_1799 field_6277 = class_1799.field_8037;
    protected int field_6222;
    private class_1268 field_6266;
    private class_1309 field_6258;
    private int field_6256;
    private class_1309 field_6274;
    private int field_6240;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.field_6260 = new class_5131(class_5135.method_26873(type));
        this.field_6249 = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861()
                .method_26867(class_5134.field_23716)
                .method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719)
                .method_26867(class_5134.field_23724)
                .method_26867(class_5134.field_23725)
                .method_26867(class_5134.field_47761)
                .method_26867(class_5134.field_23728);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    // Health

    public float method_6032() {
        return field_6249;
    }

    public void method_6033(float health) {
        this.field_6249 = Math.clamp(health, 0.0f, method_6063());
    }

    public final float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        float health = method_6032();
        if (health > 0.0f) {
            method_6033(health + amount);
        }
    }

    public boolean method_29504() {
        return method_6032() <= 0.0f;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && method_6032() > 0.0f;
    }

    // Attributes

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return field_6260.method_45329(attribute);
    }

    public double method_26825(class_6880<class_1320> attribute) {
        return field_6260.method_26852(attribute);
    }

    // Status effects

    // eatFood: the food's effects are applied (each with its chance) and one item is eaten
    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) {
        // Unlike Minecraft, eating plays no sound and emits no game event: only the effects and
        // the one-item decrement happen.
        for (class_4174.class_9423 entry : food.comp_2495()) {
            if (world.field_9229.method_43057() < entry.comp_2497()) {
                this.method_6092(new class_1293(entry.comp_2496()));
            }
        }
        stack.method_57008(1, this);
        return stack;
    }

    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        // Unlike Minecraft, there is no check that the entity can have the effect and no applied
        // or upgraded callback. A new effect is stored as given, and an existing one is upgraded
        // in place.
        class_1293 current = field_6280.get(effect.method_5579());
        if (current == null) {
            field_6280.put(effect.method_5579(), effect);
            return true;
        }
        return current.method_5590(effect);
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return field_6280.containsKey(effect);
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        return field_6280.remove(effect) != null;
    }

    public boolean method_6012() {
        boolean removed = !field_6280.isEmpty();
        field_6280.clear();
        return removed;
    }

    protected void method_6050() {
        Iterator<class_1293> it = new ArrayList<>(field_6280.values()).iterator();
        while (it.hasNext()) {
            class_1293 effect = it.next();
            // The update callback is an empty runnable here, while Minecraft passes one that
            // reacts to the effect being upgraded.
            if (!effect.method_5585(this, () -> { })) {
                field_6280.remove(effect.method_5579());
            }
        }
    }

    // Equipment and hands

    public abstract class_1799 method_6118(class_1304 slot);

    public abstract void method_5673(class_1304 slot, class_1799 stack);

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(method_56079(hand));
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(method_56079(hand), stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    // The item in use

    public boolean method_6115() {
        return field_6266 != null;
    }

    public class_1268 method_6058() {
        return field_6266 == null ? class_1268.field_5808 : field_6266;
    }

    public class_1799 method_6030() {
        return field_6277;
    }

    public int method_6014() {
        return field_6222;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            this.field_6277 = stack;
            this.field_6222 = stack.method_7935(this);
            this.field_6266 = hand;
        }
    }

    public void method_6021() {
        this.field_6277 = class_1799.field_8037;
        this.field_6222 = 0;
        this.field_6266 = null;
    }

    public void method_6075() {
        if (!field_6277.method_7960()) {
            field_6277.method_7930(method_37908(), this, method_6014());
        }
        method_6021();
    }

    public boolean method_6039() {
        return method_6115() && field_6277.method_7976() == class_1839.field_8949;
    }

    protected void method_6040() {
        if (method_6115()) {
            class_1268 hand = method_6058();
            if (!field_6277.equals(method_5998(hand))) {
                method_6075();
                return;
            }
            class_1799 result = field_6277.method_7910(method_37908(), this);
            if (result != field_6277) {
                method_6122(hand, result);
            }
            method_6021();
        }
    }

    private void method_6076() {
        if (method_6115()) {
            class_1799 inHand = method_5998(method_6058());
            if (class_1799.method_7984(inHand, field_6277)) {
                this.field_6277 = inHand;
                // Unlike Minecraft, the item gets no usage tick each tick, and items used on
                // release are still consumed when the count reaches zero.
                if (--field_6222 == 0 && !method_37908().field_9236) {
                    method_6040();
                }
            } else {
                method_6021();
            }
        }
    }

    // Tick

    @Override
    public void method_5773() {
        super.method_5773();
        method_6076();
        method_6007();
    }

    @Override
    public void method_5670() {
        super.method_5670();
        if (field_6235 > 0) {
            field_6235--;
        }
        if (method_29504() && !method_31481()) {
            method_6108();
        }
        if (!method_37908().field_9236) {
            method_6050();
        }
    }

    protected void method_6108() {
        ++field_6213;
        if (field_6213 >= 20 && !method_37908().field_9236 && !method_31481()) {
            method_5650(class_1297.class_5529.field_26998);
        }
    }

    public void method_6007() {
        if (!method_37908().field_9236) {
            method_6023();
        }
    }

    protected void method_6023() {
    }

    public void method_6043() {
        class_243 velocity = method_18798();
        // Jump speed is a fixed 0.42 that replaces the vertical speed even when that is higher.
        // Minecraft scales it by the block's jump factor and jump boost, keeps the larger vertical
        // speed and adds a sprint boost.
        method_18800(velocity.field_1352, 0.42, velocity.field_1350);
    }

    // Combat

    public class_1309 method_6065() {
        return field_6258;
    }

    public void method_6015(class_1309 attacker) {
        this.field_6258 = attacker;
        this.field_6256 = this.field_6012;
    }

    public int method_6117() {
        return field_6256;
    }

    public class_1309 method_6052() {
        return field_6274;
    }

    public int method_6083() {
        return field_6240;
    }

    public void method_6114(class_1297 target) {
        if (target instanceof class_1309 living) {
            this.field_6274 = living;
        }
        this.field_6240 = this.field_6012;
    }

    public boolean method_18395(class_1309 target) {
        return !(target instanceof class_1657 player && player.method_7325());
    }

    public boolean method_6121(class_1297 target) {
        return false;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Unlike Minecraft, damage has no armor, protection or resistance reduction, no hurt
        // cooldown and no knockback.
        if (method_5679(source) || method_37908().field_9236 || method_29504()) {
            return false;
        }
        if (source.method_5529() instanceof class_1309 attacker) {
            method_6015(attacker);
            attacker.method_6114(this);
        }
        this.field_6235 = 10;
        method_6033(method_6032() - amount);
        if (method_29504()) {
            class_3414 death = method_6002();
            if (death != null) {
                method_5783(death, 1.0f, 1.0f);
            }
            method_6078(source);
        } else {
            class_3414 hurt = method_6011(source);
            if (hurt != null) {
                method_5783(hurt, 1.0f, 1.0f);
            }
        }
        return true;
    }

    public void method_6078(class_1282 damageSource) {
        if (method_31481() || field_6272) {
            return;
        }
        this.field_6272 = true;
        if (!method_37908().field_9236) {
            method_16080(damageSource);
        }
    }

    protected void method_16080(class_1282 damageSource) {
        // Here causedByPlayer comes from the source's attacker, while Minecraft takes it from
        // whether a player hit the entity recently.
        boolean causedByPlayer = damageSource.method_5529() instanceof class_1657;
        method_16077(damageSource, causedByPlayer);
        method_16078();
    }

    protected void method_16078() {
    }

    protected void method_16077(class_1282 damageSource, boolean causedByPlayer) {
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_26825(class_5134.field_23718);
        if (strength > 0.0) {
            this.field_6037 = true;
            class_243 velocity = method_18798();
            class_243 push = new class_243(x, 0.0, z).method_1029().method_1021(strength);
            method_18800(velocity.field_1352 / 2.0 - push.field_1352,
                    method_24828() ? Math.min(0.4, velocity.field_1351 / 2.0 + strength) : velocity.field_1351,
                    velocity.field_1350 / 2.0 - push.field_1350);
        }
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    // NBT

    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", method_6032());
        nbt.method_10575("HurtTime", (short) field_6235);
        nbt.method_10575("DeathTime", (short) field_6213);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10573("Health", 99)) {
            method_6033(nbt.method_10583("Health"));
        }
        this.field_6235 = nbt.method_10568("HurtTime");
        this.field_6213 = nbt.method_10568("DeathTime");
    }
}
