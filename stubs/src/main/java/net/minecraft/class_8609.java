// Stand-in for Minecraft's ServerCommonNetworkHandler (intermediary class_8609): the server end of
// a client connection. Packets sent through it are recorded in order (see sentPackets).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public abstract class class_8609 {
    protected final MinecraftServer field_45012;
    private final List<class_2596<?>> sentPackets = new ArrayList<>();

    public class_8609(MinecraftServer server) {
        this.field_45012 = server;
    }

    public void method_14364(class_2596<?> packet) {
        sentPackets.add(packet);
    }

    /** Stand-in only: every packet sent through this handler, oldest first. */
    public List<class_2596<?>> sentPackets() {
        return Collections.unmodifiableList(sentPackets);
    }
}
