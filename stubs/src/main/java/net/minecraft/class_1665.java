// Stand-in for Minecraft's PersistentProjectileEntity (intermediary class_1665): an arrow-like
// projectile that carries an item stack, flies in a straight line under gravity (no collision
// shapes: it stops in the first block in its way, not a fluid, or at the first living entity it reaches), deals
// damage scaled by its speed and stays stuck where it lands, until a player it lets picks it up.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    protected boolean field_7588;
    public class_1666 field_7572 = class_1666.field_7593;
    private double field_7571 = 2.0;
    private class_1799 field_46970;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
        this.field_46970 = method_57314();
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world,
            class_1799 stack, class_1799 shotFrom) {
        this(type, world);
        this.field_46970 = stack.method_7972();
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
        if (owner instanceof class_1657) {
            this.field_7572 = class_1666.field_7592;
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    protected abstract class_1799 method_57314();

    public class_1799 method_54759() {
        return field_46970;
    }

    public void method_7438(double damage) {
        this.field_7571 = damage;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7588 || method_37908().field_9236) {
            return;
        }
        class_243 from = method_19538();
        class_243 to = from.method_1019(method_18798());
        // The block in the way this tick (fluids are flown through), then a living entity before it.
        class_3965 blockHit = method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348, this));
        if (blockHit.method_17783() != class_239.class_240.field_1333) {
            to = blockHit.method_17784();
        }
        class_238 path = new class_238(from, to).method_1014(0.6);
        class_1309 hit = null;
        for (class_1309 target : method_37908().method_8390(class_1309.class, path,
                e -> e != method_24921() && e.method_5805())) {
            if (hit == null || target.method_5707(from) < hit.method_5707(from)) {
                hit = target;
            }
        }
        if (hit != null) {
            method_7488(new class_3966(hit, hit.method_19538()));
            return;
        }
        if (blockHit.method_17783() != class_239.class_240.field_1333) {
            method_7488(blockHit);
            return;
        }
        method_33574(to);
        method_18799(method_18798().method_1021(0.99).method_1023(0.0, 0.05, 0.0));
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 target = entityHitResult.method_17782();
        int damage = (int) Math.ceil(Math.clamp(method_18798().method_1033() * field_7571, 0.0, 2.147483647E9));
        class_1297 owner = method_24921();
        if (owner instanceof class_1309 living) {
            living.method_6114(target);
        }
        if (target.method_5643(new class_1282("arrow", this, owner == null ? this : owner), damage)) {
            method_31472();
        } else {
            method_18799(method_18798().method_1021(-0.1));
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        method_33574(blockHitResult.method_17784());
        method_18799(class_243.field_1353);
        this.field_7588 = true;
    }

    /** onPlayerCollision: a projectile stuck in the ground is picked up when its pickup rule lets the player. */
    @Override
    public void method_5694(class_1657 player) {
        if (!method_37908().field_9236 && field_7588 && method_34713(player)) {
            method_31472();
        }
    }

    /** tryPickup: ALLOWED puts the stack in the inventory, CREATIVE_ONLY takes it for a creative player. */
    protected boolean method_34713(class_1657 player) {
        return switch (field_7572) {
            case field_7593 -> false;
            case field_7592 -> player.method_31548().method_7394(method_7445());
            case field_7594 -> player.method_7337();
        };
    }

    /** asItemStack */
    protected class_1799 method_7445() {
        return field_46970.method_7972();
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("inGround", field_7588);
        nbt.method_10567("pickup", (byte) field_7572.ordinal());
        nbt.method_10549("damage", field_7571);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_7588 = nbt.method_10577("inGround");
        this.field_7572 = class_1666.values()[nbt.method_10571("pickup")];
        if (nbt.method_10573("damage", 99)) {
            this.field_7571 = nbt.method_10574("damage");
        }
    }

    /** PickupPermission: DISALLOWED, ALLOWED, CREATIVE_ONLY */
    public enum class_1666 {
        field_7593,
        field_7592,
        field_7594;
    }
}
