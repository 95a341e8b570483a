// Stand-in for Minecraft's PlayerManager (intermediary class_3324): the list of players on the server.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer field_14360;
    private final List<class_3222> field_14351 = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.field_14360 = server;
    }

    /** Stand-in's own part of onPlayerConnect: gives the player a network handler and lists it. */
    public class_3244 connect(class_3222 player) {
        class_3244 handler = new class_3244(field_14360, player);
        field_14351.add(player);
        return handler;
    }

    /**
     * respawnPlayer: a new player object takes over the connection, in its spawn point's world at
     * that point, otherwise in the overworld at the world spawn; Fabric's AFTER_RESPAWN then fires.
     */
    public class_3222 method_14556(class_3222 player, boolean alive, class_1297.class_5529 removalReason) {
        field_14351.remove(player);
        player.method_5650(removalReason);
        class_3218 world = player.method_26280() == null ? null : field_14360.method_3847(player.method_26281());
        class_3222 newPlayer = new class_3222(field_14360, world != null ? world : field_14360.method_30002(), player.method_7334());
        newPlayer.field_13987 = player.field_13987;
        newPlayer.field_13987.field_14140 = newPlayer;
        if (world != null) {
            class_2338 spawn = player.method_26280();
            newPlayer.method_26284(player.method_26281(), spawn, player.method_30631(), player.method_26282(), false);
            newPlayer.method_5808(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5, player.method_30631(), 0.0f);
        }
        newPlayer.method_51469().method_18211(newPlayer);
        field_14351.add(newPlayer);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(player, newPlayer, alive);
        return newPlayer;
    }

    public List<class_3222> method_14571() {
        return field_14351;
    }

    public class_3222 method_14602(UUID uuid) {
        for (class_3222 player : field_14351) {
            if (player.method_5667().equals(uuid)) {
                return player;
            }
        }
        return null;
    }
}
