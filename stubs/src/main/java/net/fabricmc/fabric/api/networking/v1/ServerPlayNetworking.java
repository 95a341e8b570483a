// Replacement for Fabric API's ServerPlayNetworking: sends S2C payloads to a player and keeps the
// server's receivers of C2S payloads. A sent payload goes through its registered codec and is
// handed to the player's network handler.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.impl.networking.server.ServerNetworkingImpl;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {
    }

    /**
     * Registers the receiver of a C2S payload type, which must be registered in
     * PayloadTypeRegistry.playC2S() first. Returns false when the id already has a receiver.
     */
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type,
            PlayPayloadHandler<T> handler) {
        return ServerNetworkingImpl.registerGlobalReceiver(type, handler);
    }

    public static void send(class_3222 player, class_8710 payload) {
        ServerNetworkingImpl.send(player, payload);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        MinecraftServer server();

        class_3222 player();

        PacketSender responseSender();
    }
}
