// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): a player on the server,
// with its network handler, server world, spawn point and opened screens.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import net.minecraft.server.MinecraftServer;

/**
 * Keeps no game mode, unlike Minecraft's server player: creative follows the abilities flag and
 * the player is never a spectator.
 */
public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public class_3244 field_13987;
    private class_5321<class_1937> field_23191 = class_1937.field_25179;
    private class_2338 field_23192;
    private float field_26353;
    private boolean field_23193;
    private int field_13986;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, world.method_43126(), 0.0f, profile);
        this.field_13995 = server;
        class_2338 spawn = this.method_14245(world, world.method_43126());
        this.method_5808(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5, 0.0f, 0.0f);
    }

    @Override
    public MinecraftServer method_5682() {
        return field_13995;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    public void method_51468(class_3218 world) {
        method_51502(world);
    }

    @Override
    public boolean method_7337() {
        return method_31549().field_7477;
    }

    @Override
    public boolean method_7325() {
        return false;
    }

    /** getWorldSpawnPos: where a player without a spawn point of its own spawns; vanilla keeps basePos. */
    public class_2338 method_14245(class_3218 world, class_2338 basePos) {
        return basePos;
    }

    public void method_14251(class_3218 targetWorld, double x, double y, double z, float yaw, float pitch) {
        method_5848();
        if (targetWorld != method_37908()) {
            method_51468(targetWorld);
        }
        method_5808(x, y, z, yaw, pitch);
    }

    public class_2338 method_26280() {
        return field_23192;
    }

    public class_5321<class_1937> method_26281() {
        return field_23191;
    }

    public float method_30631() {
        return field_26353;
    }

    public boolean method_26282() {
        return field_23193;
    }

    public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
        if (pos != null) {
            boolean same = pos.equals(field_23192) && dimension.equals(field_23191);
            if (sendMessage && !same) {
                method_7353(class_2561.method_43471("block.minecraft.set_spawn"), false);
            }
            this.field_23192 = pos;
            this.field_23191 = dimension;
            this.field_26353 = angle;
            this.field_23193 = forced;
        } else {
            this.field_23192 = null;
            this.field_23191 = class_1937.field_25179;
            this.field_26353 = 0.0f;
            this.field_23193 = false;
        }
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        if (this.field_7512 != null) {
            this.method_7346();
        }
        this.field_13986 = field_13986 % 100 + 1;
        class_1703 handler = factory.createMenu(field_13986, method_31548(), this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        if (this.field_13987 != null) {
            this.field_13987.method_14364(new class_3944(handler.field_7763, handler.method_17358(), factory.method_5476()));
            // syncState: the client's handler gets the values of the properties
            int[] values = handler.propertyValues();
            // Only property values are sent here; Minecraft's syncState also sends the slot
            // contents and the cursor stack.
            for (int id = 0; id < values.length; id++) {
                this.field_13987.method_14364(new class_2651(handler.field_7763, id, values[id]));
            }
        }
        this.field_7512 = handler;
        return OptionalInt.of(field_13986);
    }

    /** closeHandledScreen: the client is told to close its screen, then the handler closes. */
    @Override
    public void method_7346() {
        if (this.field_7512 != null) {
            this.field_13987.method_14364(new class_2645(this.field_7512.field_7763));
        }
        this.method_14247();
    }

    /** onHandledScreenClosed: the open handler's onClosed, then back to the player's own screen. */
    public void method_14247() {
        if (this.field_7512 != null) {
            this.field_7512.method_7595(this);
        }
        super.method_7346();
    }

    @Override
    protected void method_6040() {
        // No entity status packet goes to the client before the item is consumed, whereas
        // Minecraft's server player sends one first.
        if (!field_6277.method_7960() && method_6115()) {
            super.method_6040();
        }
    }
}
