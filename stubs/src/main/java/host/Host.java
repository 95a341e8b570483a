// The host's run: what Minecraft's server main (or, on a client run, its client with the integrated
// server) does for this mod. It calls the mod's entrypoints, starts the server with its overworld,
// lets a player join (through the client on a client run), ticks 20 times a second (the client
// renders a frame each tick) and runs the commands typed on standard input as that player, printing
// what the console and the players are sent and what the client shows, plays and draws. Tests use
// the same static helpers (start, join, tick, command, useItem, useBlock, useEntity, respawn, receive;
// client, joinClient, pressKey, frame, renderer).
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
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.impl.networking.server.ServerNetworkingImpl;
import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1923;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3244;
import net.minecraft.class_332;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_3917;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8710;
import net.minecraft.class_897;
import net.minecraft.server.MinecraftServer;
import terrablender.api.TerraBlenderApi;

public final class Host {
    /** Milliseconds per tick at 20 ticks a second. */
    private static final long TICK_MILLIS = 50;
    /** The permission level of the player's commands (an operator's, as for cheats). */
    private static final int PERMISSION_LEVEL = 2;

    private static HostServer server;
    private static HostClient client;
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
    public static void main(boolean clientRun) throws InterruptedException {
        start();
        if (clientRun) {
            joinClient("Player");
        } else {
            join("Player");
        }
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
     * "main", then (on a client side) "client", then "terrablender" entrypoints, the overworld, the
     * commands, the world load events.
     */
    public static synchronized MinecraftServer start() {
        if (server != null) {
            return server;
        }
        for (String name : Launcher.entrypoints("main")) {
            Host.<ModInitializer>entrypoint(name).onInitialize();
        }
        if (Launcher.isClient()) {
            for (String name : Launcher.entrypoints("client")) {
                Host.<ClientModInitializer>entrypoint(name).onInitializeClient();
            }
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
        return join(name, false);
    }

    /**
     * A new player joins through the client (client side only): as join, and before the server's
     * JOIN event the client gets its world and player for it and its connection opens (the client's
     * JOIN event fires). The client's previous player, if any, leaves the client.
     */
    public static class_3222 joinClient(String name) {
        return join(name, true);
    }

    private static class_3222 join(String name, boolean throughClient) {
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
        if (throughClient) {
            client();
            client.connect(joined);
        }
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, ServerNetworkingImpl.getSender(joined), server);
        printSent();
        return joined;
    }

    /**
     * The entry under key in one of the overworld's data-driven registries (biomes, structures: Minecraft reads
     * them from the data packs); value is registered under key first when the registry has no such entry.
     */
    public static <T> class_6880<T> registryEntry(class_5321<? extends class_2378<T>> registryKey, class_5321<T> key, T value) {
        class_2378<T> registry = start().method_30002().method_30349().method_30530(registryKey);
        return registry.method_40264(key).<class_6880<T>>map(entry -> entry)
                .orElseGet(() -> class_2378.method_47985(registry, key.method_29177(), value));
    }

    /**
     * The overworld's generation places a placed feature at origin, as a chunk's decoration does where the
     * placement lands (the stand-in applies no placement modifiers): its configured feature generates there.
     * The random follows from the world seed and origin. Answers whether the feature placed anything.
     */
    public static boolean generateFeature(class_5321<class_6796> key, class_2338 origin) {
        class_3218 world = start().method_30002();
        class_6796 placed = world.method_30349().method_30530(class_7924.field_41245).method_29107(key);
        boolean placedAny = placed.comp_334().comp_349().method_12862(world, world.method_14178().method_12129(),
                class_5819.method_43049(world.method_8412() ^ (origin.method_10263() * 341873128712L + origin.method_10264() * 31L
                        + origin.method_10260() * 132897987541L)), origin);
        printSent();
        return placedAny;
    }

    /**
     * The overworld's generation places a structure whose start falls in chunk, as the chunk generator does
     * where the structure's set places it: the structure gives its start position and pieces, the start is
     * recorded in the world's structure accessor, then each chunk under the start's box places the parts of
     * the pieces that reach into it. Answers the start (the empty start when the structure gave none).
     */
    public static class_3449 generateStructure(class_5321<class_3195> key, class_1923 chunk) {
        class_3218 world = start().method_30002();
        class_3195 structure = world.method_30349().method_30530(class_7924.field_41246).method_29107(key);
        class_5819 random = class_5819.method_43049(world.method_8412() ^ (chunk.field_9181 * 341873128712L + chunk.field_9180 * 132897987541L));
        class_3449 start = structure.method_47932(new class_3195.class_7149(random, chunk))
                .map(position -> new class_3449(structure, chunk, 0, position.method_44019().method_38714()))
                .orElse(class_3449.field_16713);
        if (start.method_16657()) {
            world.method_27056().addStart(start);
            class_3341 box = start.method_14969();
            for (int x = box.method_35415() >> 4; x <= box.method_35418() >> 4; x++) {
                for (int z = box.method_35417() >> 4; z <= box.method_35420() >> 4; z++) {
                    class_1923 part = new class_1923(x, z);
                    start.method_14974(world, world.method_27056(), world.method_14178().method_12129(), random,
                            new class_3341(part.method_8326(), world.method_31607() + 1, part.method_8328(),
                                    part.method_8326() + 15, world.method_31600() - 1, part.method_8328() + 15), part);
                }
            }
        }
        printSent();
        return start;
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

    /** player uses (right-clicks) an entity with the stack in hand. */
    public static class_1269 useEntity(class_3222 user, class_1297 entity, class_1268 hand) {
        class_1269 result = user.method_7287(entity, hand);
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

    /**
     * One server tick: first the tasks handed to the server thread, then the tick itself; then, once
     * there is a client, the client's tick and frame.
     */
    public static void tick() {
        start();
        server.method_5383();
        server.method_3748(() -> true);
        if (client != null) {
            client.tick();
        }
        printSent();
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }

    /**
     * The client (client side only), made once on the calling thread after the server started, with
     * its entity renderers and particle factories loaded; it plays no player until joinClient.
     */
    public static synchronized class_310 client() {
        start();
        if (client == null) {
            if (!Launcher.isClient()) {
                throw new IllegalStateException("The launcher was booted for the server side: there is no client");
            }
            client = new HostClient();
        }
        return client.client;
    }

    /** The client's player presses and releases the key bound to binding; one tick follows. */
    public static void pressKey(class_304 binding) {
        client();
        class_304.method_1416(binding.method_1429(), true);
        class_304.method_1420(binding.method_1429());
        tick();
        class_304.method_1416(binding.method_1429(), false);
    }

    /** The client renders one frame (without a tick); returns what it drew (HUD and open screen). */
    public static class_332 frame() {
        class_310 minecraft = client();
        minecraft.method_1523(false);
        printSent();
        return minecraft.field_1773.lastFrame();
    }

    /** The client's renderer for a mod entity type (registered through Fabric), null if none. */
    public static class_897<?> renderer(class_1299<?> type) {
        client();
        return client.renderers.get(type);
    }

    /** The client's player renderer: slim or wide arms. */
    public static class_1007 playerRenderer(boolean slim) {
        client();
        return client.playerRenderers.get(slim ? "slim" : "default");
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

    /**
     * Prints, for each player, the messages and packets sent to it since the last call, then what the
     * client showed, played and drew.
     */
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
        if (client != null) {
            client.print();
        }
    }

    /** A record's text with any Text inside resolved through the language file. */
    private static String describe(Object value) {
        if (value instanceof class_2561 text) {
            return "\"" + text.getString() + "\"";
        }
        if (value instanceof class_3917<?> type) {
            return String.valueOf(class_7923.field_41187.method_10221(type));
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
