// Stand-in for Minecraft's AbstractHorseEntity (intermediary class_1496): a tameable, saddleable
// mount with an inventory (saddle in slot 0) that a player rides.
package net.minecraft;

import java.util.UUID;

public abstract class class_1496 extends class_1429 implements class_1265, class_6025 {
    protected class_1277 field_6962;
    private boolean field_6963;
    private boolean field_6961;
    private boolean field_6964;
    private UUID field_6960;

    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
        this.field_6962 = new class_1277(1);
        this.field_6962.method_5489(this);
    }

    public static class_5132.class_5133 method_26899() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23728, 0.7)
                .method_26868(class_5134.field_23716, 53.0)
                .method_26868(class_5134.field_23719, 0.225)
                .method_26868(class_5134.field_47761, 1.0);
    }

    public boolean method_6727() {
        return field_6963;
    }

    public void method_6766(boolean tame) {
        this.field_6963 = tame;
    }

    @Override
    public UUID method_6139() {
        return field_6960;
    }

    public void method_6732(UUID ownerUuid) {
        this.field_6960 = ownerUuid;
    }

    @Override
    public class_1924 method_48926() {
        return method_37908();
    }

    public boolean method_6725() {
        return field_6961;
    }

    protected void method_56679() {
        if (!method_37908().field_9236) {
            this.field_6961 = !field_6962.method_5438(0).method_7960();
        }
    }

    @Override
    public void method_5453(class_1263 sender) {
        method_56679();
    }

    /** isAngry() */
    public boolean method_6736() {
        return field_6964;
    }

    public void method_6737(boolean angry) {
        this.field_6964 = angry;
    }

    public boolean method_6734() {
        return !method_5782() && !method_5765() && method_6727() && !method_6109()
                && method_6032() >= method_6063() && method_6479();
    }

    protected void method_6726(class_1657 player) {
        method_6737(false);
        if (!method_37908().field_9236) {
            player.method_36456(method_36454());
            player.method_36457(method_36455());
            player.method_5804(this);
        }
    }

    /**
     * The body is empty in this stub. Minecraft opens the mount's inventory screen when the mount
     * is tame and the player is its rider or it has no rider.
     */
    public void method_6722(class_1657 player) {
    }

    protected class_3414 method_6747() {
        return null;
    }

    @Override
    public class_1309 method_5642() {
        // Minecraft returns the rider only while the mount is saddled, but this stub ignores the
        // saddle.
        return method_31483() instanceof class_1657 player ? player : null;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Tame", field_6963);
        if (field_6960 != null) {
            nbt.method_25927("Owner", field_6960);
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_6963 = nbt.method_10577("Tame");
        this.field_6960 = nbt.method_25928("Owner") ? nbt.method_25926("Owner") : null;
    }
}
