// Stand-in for Minecraft's ServerCommonNetworkHandler (intermediary class_8609): the server end of
// a client connection. Packets sent through it are recorded in order (see sentPackets) and, on a
// client run, handed to the client in the same process.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.server.MinecraftServer;

public abstract class class_8609 {
    protected final MinecraftServer field_45012;
    private final List<class_2596<?>> sentPackets = new ArrayList<>();
    /** Stand-in only: on a client run, the client's end of this (local) connection, else null. */
    private Consumer<class_2596<?>> localClient;

    public class_8609(MinecraftServer server) {
        this.field_45012 = server;
    }

    public void method_14364(class_2596<?> packet) {
        sentPackets.add(packet);
        if (localClient != null) {
            localClient.accept(packet);
        }
    }

    /** Stand-in only: hands every packet sent from now on to a client in this process too. */
    public void connectLocalClient(Consumer<class_2596<?>> client) {
        this.localClient = client;
    }

    /** Stand-in only: every packet sent through this handler, oldest first. */
    public List<class_2596<?>> sentPackets() {
        return Collections.unmodifiableList(sentPackets);
    }
}
