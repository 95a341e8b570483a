// Stand-in for Minecraft's ServerCommandSource (intermediary class_2168): who runs a command, in
// which world, where, with which permission level; feedback and errors go to the player's chat
// (or the server console).
package net.minecraft;

import java.util.function.Supplier;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    public static final SimpleCommandExceptionType field_9824 =
            new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));

    private final MinecraftServer server;
    private final class_3218 world;
    private final class_243 position;
    private final int level;
    private final class_1297 entity;

    public class_2168(MinecraftServer server, class_3218 world, class_243 position, int level, class_1297 entity) {
        this.server = server;
        this.world = world;
        this.position = position;
        this.level = level;
        this.entity = entity;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (entity instanceof class_3222 player) {
            return player;
        }
        throw field_9824.create();
    }

    public class_3218 method_9225() {
        return world;
    }

    /** sendFeedback: to the source itself (there are no other operators to broadcast to). */
    public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
        send(feedbackSupplier.get());
    }

    /** sendError: the message in red. */
    public void method_9213(class_2561 message) {
        send(class_2561.method_43473().method_10852(message).method_27692(class_124.field_1061));
    }

    private void send(class_2561 message) {
        if (entity instanceof class_3222 player) {
            player.method_7353(message, false);
        } else {
            server.method_43496(message);
        }
    }
}
