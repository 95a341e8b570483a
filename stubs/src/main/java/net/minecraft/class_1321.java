// Stand-in for Minecraft's TameableEntity (intermediary class_1321): an animal with an owner that
// can be tamed and told to sit.
package net.minecraft;

import java.util.UUID;

/**
 * Keeps the tamed, sitting and owner state in plain fields, saved to NBT under Owner and Sitting.
 * Unlike the game, nothing here syncs that state to clients.
 */
public abstract class class_1321 extends class_1429 implements class_6025 {
    private boolean field_21974;
    private boolean field_6322;
    private boolean field_6323;
    private UUID field_6324;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return field_6322;
    }

    public void method_6173(boolean tamed, boolean updateAttributes) {
        this.field_6322 = tamed;
        if (updateAttributes) {
            method_56996();
        }
    }

    protected void method_56996() {
    }

    /**
     * Unlike the game, taming here triggers no tame-animal advancement for the player.
     */
    public void method_6170(class_1657 player) {
        method_6173(true, true);
        method_6174(player.method_5667());
    }

    @Override
    public UUID method_6139() {
        return field_6324;
    }

    public void method_6174(UUID uuid) {
        this.field_6324 = uuid;
    }

    public boolean method_6171(class_1309 entity) {
        return entity == method_35057();
    }

    public boolean method_24345() {
        return field_21974;
    }

    public void method_24346(boolean sitting) {
        this.field_21974 = sitting;
    }

    public boolean method_6172() {
        return field_6323;
    }

    public void method_6179(boolean inSittingPose) {
        this.field_6323 = inSittingPose;
    }

    protected void method_6180(boolean positive) {
        class_2394 particle = positive ? class_2398.field_11201 : class_2398.field_11251;
        for (int i = 0; i < 7; i++) {
            method_37908().method_8406(particle, method_23317(), method_23318() + 0.5, method_23321(),
                    field_5974.method_43059() * 0.02, field_5974.method_43059() * 0.02, field_5974.method_43059() * 0.02);
        }
    }

    @Override
    public class_1924 method_48926() {
        return method_37908();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (field_6324 != null) {
            nbt.method_25927("Owner", field_6324);
        }
        nbt.method_10556("Sitting", field_21974);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("Owner")) {
            method_6174(nbt.method_25926("Owner"));
            method_6173(true, false);
        } else {
            method_6174(null);
            method_6173(false, false);
        }
        this.field_21974 = nbt.method_10577("Sitting");
        method_6179(field_21974);
    }
}
