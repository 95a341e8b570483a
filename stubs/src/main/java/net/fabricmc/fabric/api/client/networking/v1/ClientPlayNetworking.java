// Replacement for Fabric API's ClientPlayNetworking: keeps the client's receivers of S2C payloads
// and sends C2S payloads to the server the client is connected to.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.impl.client.networking.ClientNetworkingImpl;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    /**
     * Registers the receiver of an S2C payload type, which must be registered in
     * PayloadTypeRegistry.playS2C() first. Returns false when the id already has a receiver.
     */
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type,
            PlayPayloadHandler<T> handler) {
        return ClientNetworkingImpl.registerGlobalReceiver(type, handler);
    }

    /** Sends a C2S payload; IllegalStateException when the client is not in a game. */
    public static void send(class_8710 payload) {
        ClientNetworkingImpl.send(payload);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }
}
