// Replacement for Fabric API's ClientNetworkingImpl: the client's payload receivers, the delivery
// of the S2C payloads its connection receives, and the sending of C2S payloads to the server.
package net.fabricmc.fabric.impl.client.networking;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.impl.networking.PayloadTypeRegistryImpl;
import net.fabricmc.fabric.impl.networking.server.ServerNetworkingImpl;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8710;

public final class ClientNetworkingImpl {
    private static final Map<class_2960, ClientPlayNetworking.PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    /** The client's play connection, null while it is not in a game. */
    private static volatile class_634 connection;

    private ClientNetworkingImpl() {
    }

    public static synchronized <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type,
            ClientPlayNetworking.PlayPayloadHandler<T> handler) {
        if (PayloadTypeRegistryImpl.PLAY_S2C.get(type.comp_2242()) == null) {
            throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \""
                    + type.comp_2242() + "\" for S2C play");
        }
        return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
    }

    /** Stand-in's own: whether a receiver is registered for the payload id (for tests). */
    public static synchronized boolean hasReceiver(class_8710.class_9154<?> type) {
        return RECEIVERS.containsKey(type.comp_2242());
    }

    /** The client's connection opened (handler) or closed (null). */
    public static void setConnection(class_634 handler) {
        connection = handler;
    }

    public static void send(class_8710 payload) {
        class_634 handler = connection;
        if (handler == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        ServerNetworkingImpl.receive(handler.serverPlayer(), payload);
    }

    /**
     * Hands an S2C payload the client received (already carried through its codec) to its receiver,
     * on the calling thread, as Minecraft's network thread would. A payload without a receiver is
     * dropped.
     */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_310 client, T payload) {
        ClientPlayNetworking.PlayPayloadHandler<T> handler;
        synchronized (ClientNetworkingImpl.class) {
            handler = (ClientPlayNetworking.PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().comp_2242());
        }
        if (handler != null) {
            handler.receive(payload, () -> client);
        }
    }
}
