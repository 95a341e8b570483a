/*
 * Persists one world's reactor state: the active flag, the reigniting flag, the remaining
 * countdown ticks and the core position. get returns the instance stored under DATA_KEY, which
 * TYPE builds either from the no-argument constructor or from fromNbt. method_75 writes the same
 * keys that fromNbt reads. Each setter calls method_80 after assigning, while fromNbt sets fields
 * directly.
 */
package com.valrevo.world.reactor;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class ReactorSavedData extends class_18 {

    public static final String DATA_KEY = "ice_age_survival_reactor_core";

    private boolean isCoreActive = false;
    private boolean isReigniting = false;
    private int reigniteCountdown = 0;

    /**
     * Stays null until an ignition records a position; it is saved as three separate int keys.
     */
    private class_2338 activeCorePos = null;

    public static final class_18.class_8645<ReactorSavedData> TYPE = new class_18.class_8645<>(
            ReactorSavedData::new,
            ReactorSavedData::fromNbt,
            null
    );

    public static ReactorSavedData fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        ReactorSavedData data = new ReactorSavedData();
        data.isCoreActive = nbt.method_10577("IsCoreActive");
        data.isReigniting = nbt.method_10577("IsReigniting");
        data.reigniteCountdown = nbt.method_10550("ReigniteCountdown");
        // The position is rebuilt only when all three coordinate keys exist, so a save made while
        // it was null loads back as null.
        if (nbt.method_10545("CoreX") && nbt.method_10545("CoreY") && nbt.method_10545("CoreZ")) {
            data.activeCorePos = new class_2338(nbt.method_10550("CoreX"), nbt.method_10550("CoreY"), nbt.method_10550("CoreZ"));
        }
        return data;
    }

    /**
     * Writes the coordinate keys only when a position is set, which is the case the three-key
     * check in fromNbt relies on.
     */
    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10556("IsCoreActive", isCoreActive);
        nbt.method_10556("IsReigniting", isReigniting);
        nbt.method_10569("ReigniteCountdown", reigniteCountdown);
        if (activeCorePos != null) {
            nbt.method_10569("CoreX", activeCorePos.method_10263());
            nbt.method_10569("CoreY", activeCorePos.method_10264());
            nbt.method_10569("CoreZ", activeCorePos.method_10260());
        }
        return nbt;
    }

    public static ReactorSavedData get(class_3218 world) {
        return world.method_17983().method_17924(TYPE, DATA_KEY);
    }

    public boolean isCoreActive() {
        return isCoreActive;
    }

    public void setCoreActive(boolean active) {
        this.isCoreActive = active;
        this.method_80();
    }

    public boolean isReigniting() {
        return isReigniting;
    }

    public void setReigniting(boolean reigniting) {
        this.isReigniting = reigniting;
        this.method_80();
    }

    public int getReigniteCountdown() {
        return reigniteCountdown;
    }

    public void setReigniteCountdown(int countdown) {
        this.reigniteCountdown = countdown;
        this.method_80();
    }

    public class_2338 getActiveCorePos() {
        return activeCorePos;
    }

    public void setActiveCorePos(class_2338 pos) {
        this.activeCorePos = pos;
        this.method_80();
    }
}
