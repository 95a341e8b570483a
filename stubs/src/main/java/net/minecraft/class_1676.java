// Stand-in for Minecraft's ProjectileEntity (intermediary class_1676): a thrown or shot entity
// with an owner; it reacts when it hits an entity or a block.
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
    private UUID field_22209;
    private class_1297 field_22210;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.field_22210 = owner;
        this.field_22209 = owner == null ? null : owner.method_5667();
    }

    /**
     * Returns only the stored entity, so after an NBT load this is null; Minecraft would look the
     * owner up by its UUID on a server.
     */
    public class_1297 method_24921() {
        return field_22210;
    }

    /**
     * Uncertainty is ignored here, so no random spread is added, unlike Minecraft.
     */
    public void method_7485(double x, double y, double z, float power, float uncertainty) {
        class_243 velocity = new class_243(x, y, z).method_1029().method_1021(power);
        method_18799(velocity);
        double horizontal = velocity.method_37267();
        method_36456((float) (Math.atan2(velocity.field_1352, velocity.field_1350) * 180.0 / Math.PI));
        method_36457((float) (Math.atan2(velocity.field_1351, horizontal) * 180.0 / Math.PI));
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double rad = Math.PI / 180.0;
        double x = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
        double y = -Math.sin((pitch + roll) * rad);
        double z = Math.cos(yaw * rad) * Math.cos(pitch * rad);
        method_7485(x, y, z, speed, divergence);
        class_243 movement = shooter.method_18798();
        method_18799(method_18798().method_1031(movement.field_1352, shooter.method_24828() ? 0.0 : movement.field_1351,
                movement.field_1350));
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) {
            method_7454(entityHit);
        } else if (hitResult instanceof class_3965 blockHit) {
            method_24920(blockHit);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        if (field_22209 != null) {
            nbt.method_25927("Owner", field_22209);
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_25928("Owner")) {
            this.field_22209 = nbt.method_25926("Owner");
        }
    }
}
