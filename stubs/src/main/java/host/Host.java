// The host's run: what Minecraft's server main does for this mod. It calls the mod's entrypoints,
// starts the server with its overworld, lets a player join, ticks 20 times a second and runs the
// commands typed on standard input as that player, printing what the console and the players are
// sent. Tests use the same static helpers (start, join, tick, command, useItem, useBlock,
// respawn, receive).
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import launch.Launcher;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.impl.networking.server.ServerNetworkingImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3244;
import net.minecraft.class_3965;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;
import terrablender.api.TerraBlenderApi;

public final class Host {
    /** Milliseconds per tick at 20 ticks a second. */
    private static final long TICK_MILLIS = 50;
    /** The permission level of the player's commands (an operator's, as for cheats). */
    private static final int PERMISSION_LEVEL = 2;

    private static HostServer server;
    private static class_3222 player;
    private static volatile boolean running;
    /** How many messages (per player) and packets (per connection) are already printed. */
    private static final Map<Object, Integer> printed = new IdentityHashMap<>();

    private Host() {
    }

    /** The outcome of a command: the command's result, or the syntax error's message. */
    public record CommandResult(int result, String error) {
        public boolean ok() {
            return error == null;
        }
    }

    /** Called by the launcher: starts the server, joins one player, ticks and reads the console. */
    public static void main(boolean client) throws InterruptedException {
        start();
        join("Player");
        running = true;
        Thread console = new Thread(Host::readConsole, "Server console handler");
        console.setDaemon(true);
        console.start();
        long next = System.currentTimeMillis();
        while (running) {
            tick();
            next += TICK_MILLIS;
            long wait = next - System.currentTimeMillis();
            if (wait > 0) {
                Thread.sleep(wait);
            } else {
                next = System.currentTimeMillis();
            }
        }
        System.out.println("[Server] Stopping the server");
    }

    /** Hands each typed line to the server thread; "stop" or the end of input stops the server. */
    private static void readConsole() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                String typed = line.strip();
                if (typed.equals("stop") || typed.equals("/stop")) {
                    break;
                }
                if (!typed.isEmpty()) {
                    server.execute(() -> {
                        try {
                            command(typed);
                        } catch (RuntimeException e) {
                            System.out.println("[Server] Command /" + typed + " failed:");
                            e.printStackTrace(System.out);
                        }
                    });
                }
            }
        } catch (java.io.IOException e) {
            System.out.println("[Server] Console read failed: " + e);
        }
        server.execute(() -> running = false);
    }

    /**
     * Starts the server once, on the calling thread (which becomes the server thread): the mod's
     * "main" then "terrablender" entrypoints, the overworld, the commands, the world load events.
     */
    public static synchronized MinecraftServer start() {
        if (server != null) {
            return server;
        }
        for (String name : Launcher.entrypoints("main")) {
            Host.<ModInitializer>entrypoint(name).onInitialize();
        }
        for (String name : Launcher.entrypoints("terrablender")) {
            Host.<TerraBlenderApi>entrypoint(name).onTerraBlenderInitialized();
        }
        server = new HostServer(Thread.currentThread(), Launcher.isClient(), 0L);
        for (class_3218 world : server.method_3738()) {
            ServerWorldEvents.LOAD.invoker().onWorldLoad(server, world);
        }
        System.out.println("[Server] Done: the overworld is loaded");
        return server;
    }

    @SuppressWarnings("unchecked")
    private static <T> T entrypoint(String className) {
        try {
            return (T) Class.forName(className, true, Host.class.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }

    public static MinecraftServer server() {
        return start();
    }

    /** The first player who joined (null before any join). */
    public static class_3222 player() {
        return player;
    }

    /**
     * A new player joins the overworld: it is listed and added to the world, gets its network
     * handler, and Fabric's JOIN event fires.
     */
    public static class_3222 join(String name) {
        start();
        class_3218 world = server.method_30002();
        class_3222 joined = new class_3222(server, world,
                new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        class_3244 handler = server.method_3760().connect(joined);
        world.method_18211(joined);
        if (player == null) {
            player = joined;
        }
        System.out.println("[Server] " + name + " joined the game");
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, ServerNetworkingImpl.getSender(joined), server);
        printSent();
        return joined;
    }

    /** player uses (right-clicks) the stack in hand. */
    public static class_1269 useItem(class_3222 user, class_1268 hand) {
        class_1269 result = new class_3225(user).method_14256(user, user.method_51469(), user.method_5998(hand), hand);
        printSent();
        return result;
    }

    /** player uses (right-clicks) the block hit. */
    public static class_1269 useBlock(class_3222 user, class_1268 hand, class_3965 hit) {
        class_1269 result = new class_3225(user).method_14262(user, user.method_51469(), user.method_5998(hand), hand, hit);
        printSent();
        return result;
    }

    /** player respawns after a death; the new player object is returned (and is player() if player was). */
    public static class_3222 respawn(class_3222 dead) {
        class_3222 respawned = server.method_3760().method_14556(dead, false, class_1297.class_5529.field_26998);
        if (player == dead) {
            player = respawned;
        }
        printSent();
        return respawned;
    }

    /** One server tick: first the tasks handed to the server thread, then the tick itself. */
    public static void tick() {
        start();
        server.method_5383();
        server.method_3748(() -> true);
        printSent();
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }

    /** Runs a typed command (with or without '/') as the first player, at permission level 2. */
    public static CommandResult command(String line) {
        return command(player, line);
    }

    public static CommandResult command(class_3222 source, String line) {
        start();
        String typed = line.startsWith("/") ? line.substring(1) : line;
        System.out.println("[" + source.method_5477().getString() + "] /" + typed);
        class_2168 commandSource = new class_2168(server, source.method_51469(), source.method_19538(), PERMISSION_LEVEL, source);
        CommandResult result;
        try {
            result = new CommandResult(server.method_3734().method_9235().execute(typed, commandSource), null);
        } catch (CommandSyntaxException e) {
            commandSource.method_9213(class_2561.method_43470(e.getMessage()));
            result = new CommandResult(0, e.getMessage());
        }
        printSent();
        return result;
    }

    /** player's client sends a C2S payload: it goes through its codec to the server's receiver. */
    public static void receive(class_3222 from, class_8710 payload) {
        ServerNetworkingImpl.receive(from, payload);
        printSent();
    }

    /** The payloads of the S2C packets sent to player so far, oldest first. */
    public static List<class_8710> sentPayloads(class_3222 to) {
        List<class_8710> payloads = new ArrayList<>();
        for (class_2596<?> packet : to.field_13987.sentPackets()) {
            if (packet instanceof class_2658 custom) {
                payloads.add(custom.payload());
            }
        }
        return payloads;
    }

    /** Prints, for each player, the messages and packets sent to it since the last call. */
    public static synchronized void printSent() {
        if (server == null) {
            return;
        }
        for (class_3222 each : server.method_3760().method_14571()) {
            String name = each.method_5477().getString();
            List<class_1657.SentMessage> messages = each.sentMessages();
            for (int i = printed.getOrDefault(each, 0); i < messages.size(); i++) {
                class_1657.SentMessage message = messages.get(i);
                System.out.println("[to " + name + (message.overlay() ? ", action bar] " : "] ")
                        + message.message().getString());
            }
            printed.put(each, messages.size());
            List<class_2596<?>> packets = each.field_13987.sentPackets();
            for (int i = printed.getOrDefault(each.field_13987, 0); i < packets.size(); i++) {
                class_2596<?> packet = packets.get(i);
                Object shown = packet instanceof class_2658 custom ? custom.payload() : packet;
                System.out.println("[packet to " + name + "] " + describe(shown));
            }
            printed.put(each.field_13987, packets.size());
        }
    }

    /** A record's text with any Text inside resolved through the language file. */
    private static String describe(Object value) {
        if (value instanceof class_2561 text) {
            return "\"" + text.getString() + "\"";
        }
        if (value instanceof Record record) {
            StringBuilder out = new StringBuilder(record.getClass().getSimpleName()).append('[');
            var components = record.getClass().getRecordComponents();
            for (int i = 0; i < components.length; i++) {
                try {
                    var accessor = components[i].getAccessor();
                    accessor.setAccessible(true);
                    out.append(i == 0 ? "" : ", ").append(components[i].getName()).append('=')
                            .append(describe(accessor.invoke(record)));
                } catch (ReflectiveOperationException e) {
                    out.append(components[i].getName()).append("=?");
                }
            }
            return out.append(']').toString();
        }
        return String.valueOf(value);
    }
}
