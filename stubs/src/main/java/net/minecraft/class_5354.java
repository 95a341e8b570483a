// Stand-in for Minecraft's Angerable (intermediary class_5354): a mob that stays angry at an
// entity for some ticks, saving its anger in NBT.
package net.minecraft;

import java.util.Objects;
import java.util.UUID;

public interface class_5354 {
    int method_29507();

    void method_29514(int angerTime);

    UUID method_29508();

    void method_29513(UUID angryAt);

    void method_29509();

    void method_6015(class_1309 attacker);

    void method_5980(class_1309 target);

    class_1309 method_5968();

    default void method_29517(class_2487 nbt) {
        nbt.method_10569("AngerTime", method_29507());
        if (method_29508() != null) {
            nbt.method_25927("AngryAt", method_29508());
        }
    }

    default void method_29512(class_1937 world, class_2487 nbt) {
        method_29514(nbt.method_10550("AngerTime"));
        // The world is ignored; Minecraft reads AngryAt only on a server world and also retargets
        // that entity when it is loaded.
        method_29513(nbt.method_25928("AngryAt") ? nbt.method_25926("AngryAt") : null);
    }

    default void method_29510(class_3218 world, boolean angerPersistent) {
        class_1309 target = method_5968();
        UUID angryAt = method_29508();
        // Minecraft tests the AngryAt entity looked up in the world here, not the current target.
        if ((target == null || target.method_29504()) && angryAt != null && target instanceof class_1308) {
            method_29922();
            return;
        }
        if (target != null && !Objects.equals(angryAt, target.method_5667())) {
            method_29513(target.method_5667());
            method_29509();
        }
        if (method_29507() > 0 && (target == null || !(target instanceof class_1657) || !angerPersistent)) {
            method_29514(method_29507() - 1);
            if (method_29507() == 0) {
                method_29922();
            }
        }
    }

    default boolean method_29511() {
        return method_29507() > 0;
    }

    default void method_29922() {
        method_6015(null);
        method_29513(null);
        method_5980(null);
        method_29514(0);
    }
}
