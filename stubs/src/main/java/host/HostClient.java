// The host's client (where Minecraft has its client playing on the integrated server): makes the
// MinecraftClient, loads what a resource reload loads (entity model layers and renderers, with
// Fabric's feature renderer callback, and the particle factories), and connects it as a player to
// the server in the same process: the client's world and player are made, the server's packets to
// that player go to the client's network handler, and each tick the player's position, inventory
// and open screen's slots and the world's weather are copied to the client as the server's packets
// would copy them.
package host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.impl.client.networking.ClientNetworkingImpl;
import net.fabricmc.fabric.impl.client.particle.ParticleFactoryRegistryImpl;
import net.fabricmc.fabric.impl.client.rendering.EntityModelLayerImpl;
import net.fabricmc.fabric.impl.client.rendering.EntityRendererRegistryImpl;
import net.fabricmc.fabric.impl.client.rendering.RegistrationHelperImpl;
import net.minecraft.class_1007;
import net.minecraft.class_1113;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5599;
import net.minecraft.class_5600;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_897;
import net.minecraft.class_918;
import net.minecraft.class_922;

final class HostClient {
    final class_310 client;
    final Map<class_1299<?>, class_897<?>> renderers = new LinkedHashMap<>();
    /** The player renderers by model: "default" (wide arms) and "slim". */
    final Map<String, class_1007> playerRenderers = new LinkedHashMap<>();
    private class_634 connection;
    private class_3222 serverPlayer;
    private int printedScreens;
    private int printedSounds;
    private List<String> printedTexts = List.of();

    /** Makes the client on the calling thread, which becomes the client thread. */
    HostClient() {
        client = new class_310();
        ParticleFactoryRegistryImpl.INSTANCE.initialize(client.field_1713);
        loadEntityRenderers();
    }

    /** EntityRenderers.reloadEntityRenderers and reloadPlayerRenderers, with Fabric's callback. */
    @SuppressWarnings("unchecked")
    private void loadEntityRenderers() {
        Map<class_5601, class_5607> layers = new LinkedHashMap<>(class_5600.method_32073());
        layers.putAll(EntityModelLayerImpl.createModelData());
        class_5617.class_5618 context = new class_5617.class_5618(new class_918(), new class_5599(layers));
        EntityRendererRegistryImpl.getFactories().forEach((type, factory) -> {
            class_897<?> renderer = factory.create(context);
            renderers.put(type, renderer);
            if (renderer instanceof class_922<?, ?> living) {
                LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(
                        (class_1299<? extends class_1309>) type, living, new RegistrationHelperImpl(living), context);
            }
        });
        for (String model : new String[] {"default", "slim"}) {
            class_1007 renderer = new class_1007(context, model.equals("slim"));
            playerRenderers.put(model, renderer);
            LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(
                    class_1299.field_6097, renderer, new RegistrationHelperImpl(renderer), context);
        }
    }

    /**
     * The client joins as player, who was just added to the server's world: its world and player are
     * made (the game join packet), the connection opens and Fabric's client JOIN fires. A client
     * already playing leaves first.
     */
    void connect(class_3222 player) {
        disconnect();
        class_3218 serverWorld = player.method_51469();
        class_638.class_5271 properties = new class_638.class_5271();
        properties.method_187(serverWorld.method_43126(), 0.0F);
        class_638 world = new class_638(properties, serverWorld.method_27983(), serverWorld.method_30349());
        connection = new class_634(client, player);
        class_746 clientPlayer = new class_746(client, world, connection, player.method_7334());
        world.method_53875(clientPlayer);
        client.field_1687 = world;
        client.field_1724 = clientPlayer;
        client.field_1713.method_3045(world);
        serverPlayer = player;
        sync();
        player.field_13987.connectLocalClient(connection::receive);
        ClientNetworkingImpl.setConnection(connection);
        System.out.println("[Client] Connected as " + player.method_5477().getString());
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, ClientNetworkingImpl::send, client);
    }

    /** The client leaves its game (if in one): Fabric's DISCONNECT fires, screen, world and player go. */
    void disconnect() {
        if (connection == null) {
            return;
        }
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(connection, client);
        serverPlayer.field_13987.connectLocalClient(null);
        ClientNetworkingImpl.setConnection(null);
        client.method_1507(null);
        client.field_1713.method_3045(null);
        client.field_1724 = null;
        client.field_1687 = null;
        connection = null;
        serverPlayer = null;
    }

    /** One client tick with its frame, after the player's position, inventory and weather are copied over. */
    void tick() {
        if (connection != null) {
            sync();
        }
        client.method_1523(true);
    }

    /**
     * Copies what the server's packets tell the client about its player (position, inventory and the
     * slots of the screen handler it has open) and its world's weather (the rain and thunder levels of
     * the game state packets).
     */
    private void sync() {
        client.field_1687.method_8519(serverPlayer.method_51469().method_8430(1.0F));
        client.field_1687.method_8496(serverPlayer.method_51469().method_8478(1.0F));
        class_746 player = client.field_1724;
        player.method_5808(serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321(),
                serverPlayer.method_36454(), serverPlayer.method_36455());
        class_1661 from = serverPlayer.method_31548();
        class_1661 to = player.method_31548();
        for (int slot = 0; slot < from.method_5439(); slot++) {
            to.method_5447(slot, from.method_5438(slot).method_7972());
        }
        to.field_7545 = from.field_7545;
        class_1703 open = serverPlayer.field_7512;
        class_1703 shown = player.field_7512;
        if (open != null && shown != null && shown.field_7763 == open.field_7763) {
            for (int slot = 0; slot < Math.min(open.field_7761.size(), shown.field_7761.size()); slot++) {
                shown.method_7611(slot).method_53512(open.method_7611(slot).method_7677().method_7972());
            }
        }
    }

    /** Prints the screens shown and the sounds played since the last call, and the texts the last frame drew anew. */
    void print() {
        List<class_437> screens = client.shownScreens();
        for (; printedScreens < screens.size(); printedScreens++) {
            class_437 screen = screens.get(printedScreens);
            System.out.println("[Client] Screen shown: " + screen.getClass().getSimpleName() + " \""
                    + screen.method_25440().getString() + "\"");
        }
        List<class_1113> sounds = client.method_1483().playedSounds();
        for (; printedSounds < sounds.size(); printedSounds++) {
            class_1113 sound = sounds.get(printedSounds);
            System.out.println("[Client] Sound played: " + sound.method_4775() + " (" + sound.getClass().getSimpleName() + ")");
        }
        class_332 frame = client.field_1773.lastFrame();
        if (frame == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        for (class_332.Drawn drawn : frame.drawn()) {
            if (drawn instanceof class_332.Text text) {
                texts.add(text.text());
            }
        }
        for (String text : new LinkedHashSet<>(texts)) {
            if (!printedTexts.contains(text)) {
                System.out.println("[Client] Drawn: " + text.replaceAll("§.", ""));
            }
        }
        printedTexts = texts;
    }
}
