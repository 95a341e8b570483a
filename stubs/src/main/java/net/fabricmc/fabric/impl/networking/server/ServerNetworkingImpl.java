// Replacement for Fabric API's ServerNetworkingImpl: the server's payload receivers, the sending
// of S2C payloads, and the delivery of C2S payloads a player's client sends.
package net.fabricmc.fabric.impl.networking.server;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.impl.networking.PayloadTypeRegistryImpl;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class ServerNetworkingImpl {
    private static final Map<class_2960, ServerPlayNetworking.PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerNetworkingImpl() {
    }

    public static synchronized <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type,
            ServerPlayNetworking.PlayPayloadHandler<T> handler) {
        if (PayloadTypeRegistryImpl.PLAY_C2S.get(type.comp_2242()) == null) {
            throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \""
                    + type.comp_2242() + "\" for C2S play");
        }
        return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        class_8710 received = PayloadTypeRegistryImpl.PLAY_S2C.transmit(payload, new class_9129());
        player.field_13987.method_14364(new class_2658(received));
    }

    /** The packet sender of player's connection: it sends S2C payloads to that player. */
    public static PacketSender getSender(class_3222 player) {
        return payload -> send(player, payload);
    }

    /**
     * Delivers a C2S payload from player's client: through its codec, then to its receiver (on the
     * calling thread, as Minecraft's network thread would). A payload without a receiver is dropped.
     */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_3222 player, T payload) {
        T received = PayloadTypeRegistryImpl.PLAY_C2S.transmit(payload, new class_9129());
        ServerPlayNetworking.PlayPayloadHandler<T> handler;
        synchronized (ServerNetworkingImpl.class) {
            handler = (ServerPlayNetworking.PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().comp_2242());
        }
        if (handler != null) {
            handler.receive(received, new ContextImpl(player.method_5682(), player, getSender(player)));
        }
    }

    private record ContextImpl(MinecraftServer server, class_3222 player, PacketSender responseSender)
            implements ServerPlayNetworking.Context {
    }
}
