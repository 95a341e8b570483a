// Stand-in for Minecraft's ServerPlayNetworkHandler (intermediary class_3244): the play-phase
// connection of one player.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 extends class_8609 implements class_2792 {
    public class_3222 field_14140;

    public class_3244(MinecraftServer server, class_3222 player) {
        super(server);
        this.field_14140 = player;
        player.field_13987 = this;
    }

    public class_3222 method_32311() {
        return field_14140;
    }

    @Override
    public void method_12054(class_2815 packet) {
        field_14140.method_14247();
    }
}
