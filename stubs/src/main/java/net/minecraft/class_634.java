// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary class_634): the client's end of
// its play connection. The stand-in's connection is local (in-process, as with the integrated
// server): each packet the server sends to its player is handed here at once, and each packet it
// sends reaches the player's server handler at once.
package net.minecraft;

import net.fabricmc.fabric.impl.client.networking.ClientNetworkingImpl;

public class class_634 extends class_8673 implements class_2602 {
    private final class_310 field_3690;
    private final class_3222 serverPlayer;

    /** client plays as serverPlayer on the server at the other end of the connection. */
    public class_634(class_310 client, class_3222 serverPlayer) {
        this.field_3690 = client;
        this.serverPlayer = serverPlayer;
    }

    /** Stand-in's own: the player the client plays as, on the server's side of the connection. */
    public class_3222 serverPlayer() {
        return serverPlayer;
    }

    /** Stand-in's own: handles a packet from the server, as the packet's apply would. */
    public void receive(class_2596<?> packet) {
        if (packet instanceof class_2658 custom) {
            ClientNetworkingImpl.receive(field_3690, custom.payload());
        } else if (packet instanceof class_3944 openScreen) {
            method_17587(openScreen);
        } else if (packet instanceof class_2651 property) {
            // onScreenHandlerPropertyUpdate: the open handler with that sync id takes the value
            class_1703 handler = field_3690.field_1724.field_7512;
            if (handler != null && handler.field_7763 == property.method_11448()) {
                handler.method_7606(property.method_11445(), property.method_11446());
            }
        } else if (packet instanceof class_2645 closeScreen) {
            method_11102(closeScreen);
        }
    }

    @Override
    protected class_2792 serverEnd() {
        return serverPlayer.field_13987;
    }

    // onCloseScreen: the client's player closes its screen
    public void method_11102(class_2645 packet) {
        field_3690.field_1724.method_3137();
    }

    // onOpenScreen: opens the screen registered for the handler type
    public void method_17587(class_3944 packet) {
        class_3929.method_17541(packet.method_17593(), field_3690, packet.method_17592(), packet.method_17594());
    }
}
