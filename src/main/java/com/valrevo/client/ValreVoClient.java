/*
 * Runs once on the client at start-up and wires every client-only hook the mod needs: particle
 * factories, entity and block-entity renderers with their model layers, container screens, the
 * backpack key, cutout render layers, HUD layers and handlers for server-to-client payloads. The
 * payload handlers mostly push values into static state on renderer or manager classes, which the
 * registered HUD callbacks then draw from. A single end-of-tick callback reads the backpack key,
 * advances the ambient sound controller and spawns blizzard or steam particles around the player
 * depending on the biome at the player's block. Nothing is unregistered, so this method is meant
 * to run a single time.
 */
package com.valrevo.client;

import com.valrevo.client.gui.BackpackScreen;
import com.valrevo.client.gui.LanguageSelectionScreen;
import com.valrevo.client.gui.MammothScreen;
import com.valrevo.client.gui.RadioScreen;
import com.valrevo.client.model.ArcticDireWolfModel;
import com.valrevo.client.model.BackpackModel;
import com.valrevo.client.model.ScarredBlizzardBearModel;
import com.valrevo.client.model.WoollyMammothModel;
import com.valrevo.client.particle.BlizzardParticle;
import com.valrevo.client.render.ApexGlacialSpearEntityRenderer;
import com.valrevo.client.render.ArcticDireWolfRenderer;
import com.valrevo.client.render.AwakeningOverlayRenderer;
import com.valrevo.client.render.BackpackFeatureRenderer;
import com.valrevo.client.render.FrostVignetteRenderer;
import com.valrevo.client.render.GlacialSpearEntityRenderer;
import com.valrevo.client.render.ScarredBlizzardBearRenderer;
import com.valrevo.client.render.ThirstHudRenderer;
import com.valrevo.client.render.WoollyMammothRenderer;
import com.valrevo.client.sound.AmbientSoundController;
import com.valrevo.client.weather.ClientWeatherSeverityManager;
import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModBlockEntities;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModEntities;
import com.valrevo.init.ModParticles;
import com.valrevo.init.ModScreenHandlers;
import com.valrevo.network.AwakeningPayloads;
import com.valrevo.network.LanguagePayloads;
import com.valrevo.network.OpenBackpackC2SPayload;
import com.valrevo.network.RadioPayloads;
import com.valrevo.network.TemperaturePayloads;
import com.valrevo.network.WeatherSeverityPayloads;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_1921;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3929;
import net.minecraft.class_3941;
import net.minecraft.class_437;
import net.minecraft.class_5321;
import net.minecraft.class_5616;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side entry point for the Ice Age Survival mod.
 * <p>
 * Registers particle factories, entity renderers and model layers, screens,
 * the backpack keybinding, block render layers, HUD renderers and
 * server → client packet receivers.
 */
@Environment(EnvType.CLIENT)
public class ValreVoClient implements ClientModInitializer {

    // ── Backpack GUI keybinding ────────────────────────────────────────────────────
    /**
     * Default key: B. Sends an OpenBackpackC2SPayload to the server when pressed.
     */
    public static final class_304 BACKPACK_KEY = new class_304(
        "key.ice_age_survival.open_backpack",
        class_3675.class_307.field_1668,
        GLFW.GLFW_KEY_B,
        "category.ice_age_survival.general"
    );

    /**
     * Registration order here is mostly free, but each receiver must be in place before the server
     * sends its payload, so all of them are set up at start-up rather than on joining a world.
     */
    @Override
    public void onInitializeClient() {
        // Sets up the controller's own hooks; its per-tick work is driven from the end-of-tick
        // callback further down via onClientTick.
        AmbientSoundController.register();

        // ── Blizzard particle factory ─────────────────────────────────────────
        ParticleFactoryRegistry.getInstance().register(ModParticles.BLIZZARD_PARTICLE, BlizzardParticle.Factory::new);

        // ── Entity renderers ──────────────────────────────────────────────────
        EntityRendererRegistry.register(ModEntities.GLACIAL_SPEAR, GlacialSpearEntityRenderer::new);
        // Both spear entities share this pattern of a plain renderer constructor reference with no
        // model layer registered here.
        EntityRendererRegistry.register(ModEntities.APEX_GLACIAL_SPEAR, ApexGlacialSpearEntityRenderer::new);

        // ── Woolly Mammoth model layer ────────────────────────────────────────
        // Register the model layer so Minecraft bakes the geometry at resource load.
        EntityModelLayerRegistry.registerModelLayer(WoollyMammothRenderer.MAMMOTH_MODEL_LAYER, WoollyMammothModel::getTexturedModelData);
        // The mammoth renderer is registered right after its model layer so the layer the renderer
        // looks up is known when renderers are built.
        EntityRendererRegistry.register(ModEntities.WOOLLY_MAMMOTH, WoollyMammothRenderer::new);

        // ── Arctic Dire Wolf model layer ──────────────────────────────────────
        EntityModelLayerRegistry.registerModelLayer(ArcticDireWolfRenderer.ARCTIC_WOLF_MODEL_LAYER, ArcticDireWolfModel::getTexturedModelData);
        // Same layer-then-renderer pairing as the mammoth, using the wolf's own layer constant.
        EntityRendererRegistry.register(ModEntities.ARCTIC_DIRE_WOLF, ArcticDireWolfRenderer::new);

        // ── Scarred Blizzard Bear model layer ─────────────────────────────────
        EntityModelLayerRegistry.registerModelLayer(ScarredBlizzardBearRenderer.BEAR_MODEL_LAYER, ScarredBlizzardBearModel::getTexturedModelData);
        // Same pairing for the bear; each creature keeps its layer and renderer side by side so a
        // change to one is made next to the other.
        EntityRendererRegistry.register(ModEntities.SCARRED_BLIZZARD_BEAR, ScarredBlizzardBearRenderer::new);

        // ── Screen Handler ────────────────────────────────────────────────────
        class_3929.method_17542(ModScreenHandlers.RADIO_SCREEN_HANDLER, RadioScreen::new);
        // Links the backpack screen handler type to its screen, so a handler opened by the server
        // after the B-key payload shows this screen.
        class_3929.method_17542(ModScreenHandlers.BACKPACK_SCREEN_HANDLER, BackpackScreen::new);
        // The mammoth screen is only reachable when the server opens that handler; nothing on the
        // client opens it directly.
        class_3929.method_17542(ModScreenHandlers.MAMMOTH_SCREEN_HANDLER, MammothScreen::new);

        // ── Backpack GUI Keybinding ───────────────────────────────────────────
        // Register in-game control (default B); presses are handled in the client tick below
        KeyBindingHelper.registerKeyBinding(BACKPACK_KEY);

        // ── Campfire BLOCK Entity Renderer ──────────────────────────────────────
        class_5616.method_32144(
            ModBlockEntities.GLACIAL_CAMPFIRE,
            class_3941::new
        );

        // ── Torch and campfire render layer ────────────────────────────────────
        // Cutout layer so the transparent pixels of the flame textures are not drawn opaque
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(), ModBlocks.GLACIAL_TORCH, ModBlocks.GLACIAL_WALL_TORCH, ModBlocks.BURNT_TORCH, ModBlocks.BURNT_WALL_TORCH, ModBlocks.UNLIT_TORCH, ModBlocks.UNLIT_WALL_TORCH, ModBlocks.GLACIAL_CAMPFIRE);

        // ── Radio Signal packet receiver ──────────────────────────────────────
        ClientPlayNetworking.registerGlobalReceiver(RadioPayloads.RadioSignalS2CPayload.ID, (payload, ctx) -> ctx.client().execute(() -> {
            // Read inside the executed task, so it sees whatever screen is open when the task
            // runs, not when the packet arrived.
            final class_437 screen = ctx.client().field_1755;
            // If the player has closed or switched away from the radio screen, the signal update
            // is silently dropped.
            if (screen instanceof RadioScreen radioScreen) {
                // All five payload fields are passed through unchanged; the screen decides how to
                // show them.
                radioScreen.updateFromServer(payload.frequency(), payload.signalStrength(), payload.distance(), payload.stationName(), payload.morseText());
            }
        }));

        // ── Backpack Armor Layer ──────────────────────────────────────────────
        EntityModelLayerRegistry.registerModelLayer(BackpackModel.BACKPACK_MODEL_LAYER, BackpackModel::getTexturedModelData);

        // Called once per living-entity renderer as renderers are built, so the check below runs
        // for every entity type.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            // Only player renderers pass this test, so the backpack layer is never attached to
            // mobs.
            if (entityRenderer instanceof class_1007 playerRenderer) {
                // The feature renderer wraps the player renderer it is added to, drawing the
                // backpack with the model layer registered just above.
                registrationHelper.register(new BackpackFeatureRenderer(
                playerRenderer, context.method_32170()));
            }
        });

        // ── HUD renderers ─────────────────────────────────────────────────────
        HudRenderCallback.EVENT.register(new FrostVignetteRenderer());

        // ── Awakening overlay ──────────────────────────────────────────
        AwakeningOverlayRenderer.registerClientTick();
        // The awakening overlay has two parts: the tick hook registered on the line before and
        // this HUD draw, both started by the awakening payload below.
        HudRenderCallback.EVENT.register(new AwakeningOverlayRenderer());

        // Receiving this payload starts the overlay sequence with the language sent by the server.
        ClientPlayNetworking.registerGlobalReceiver(
            AwakeningPayloads.AwakeningStartS2CPayload.ID,
            (payload, ctx) -> ctx.client().execute(() ->
                AwakeningOverlayRenderer.startAwakening(payload.language())));

        // ── Thirst HUD ────────────────────────────────────────────────────────
        ThirstHudRenderer.registerClientReceiver();
        // The thirst receiver is registered by the renderer class itself, so the HUD draws
        // whatever value that receiver last stored.
        HudRenderCallback.EVENT.register(new ThirstHudRenderer());

        // ── Temperature sync (server → client vignette) ───────────────────────
        ClientPlayNetworking.registerGlobalReceiver(
            TemperaturePayloads.TemperatureSyncS2CPayload.ID, (payload, ctx) -> ctx.client().execute(() -> FrostVignetteRenderer.updateClientTemperature(
                    payload.temperature(),
                    payload.isWarming(),
                    payload.hasHeatStoneActive())));

        // ── Weather severity sync ─────────────────────────────────────────────
        ClientPlayNetworking.registerGlobalReceiver(
            WeatherSeverityPayloads.WeatherSeveritySyncS2CPayload.ID, (payload, ctx) -> ctx.client().execute(() -> ClientWeatherSeverityManager.updateSeverity(
                    payload.severityId(),
                    payload.remainingTicks(),
                    payload.totalDurationTicks())));

        // ── Language Selection Screen ─────────────────────────────────────────
        ClientPlayNetworking.registerGlobalReceiver(
            LanguagePayloads.OpenLanguageScreenS2CPayload.ID,
            (payload, ctx) -> ctx.client().execute(() ->
                ctx.client().method_1507(new LanguageSelectionScreen())
            )
        );

        // ── Global client tick: backpack keypress listener & ambient particles ──
        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
            // Both the player and the world are null while no world is loaded, such as on the
            // title screen.
            class_746 player = client.field_1724;
            // The client world is used both for the biome lookup and for spawning the local-only
            // particles below.
            class_638 world  = client.field_1687;
            // Returning here skips the key check, ambient sounds and particles until a world is
            // joined.
            if (player == null || world == null) return;

            // ── Backpack GUI key ─────────────────────────────────────────────────
            while (BACKPACK_KEY.method_1436()) {
                // The loop drains every press counted since the last tick, so two presses in one
                // tick send two payloads.
                ClientPlayNetworking.send(new OpenBackpackC2SPayload());
            }

            // Biome and sky checks use the block the player stands in, not the eye position.
            class_2338 playerPos = player.method_24515();
            // A biome entry without a registry key becomes null here, which the oasis check below
            // tolerates.
            class_5321<class_1959> biomeKey = world.method_23753(playerPos)
                    .method_40230()
                    .orElse(null);

            // Checked before the oasis in the if-else below, so a glacial result always wins and
            // steam is skipped.
            boolean inGlacialBiome  = ModBiomes.isGlacialBiome(biomeKey);
            // Compared by registry key, so only the exact oasis biome counts.
            boolean inGeothermalOasis = biomeKey != null
                    && biomeKey.equals(ModBiomes.GEOTHERMAL_OASIS);

            // ── Ambient system ────────────────────────────────────────────────
            AmbientSoundController.onClientTick(client);

            // ── Ambient blizzard particles in Glacial biome ─────────────────────────
            if (inGlacialBiome && world.method_8311(playerPos)) {
                // Uses the world's own random source, so particle placement varies each tick.
                class_5819 random = world.method_8409();
                // The rain level is read once per tick and feeds both the spawn count and the
                // drift speed.
                float rain = world.method_8430(1.0f);
                // A rain level above 0.2 gives the heavier count: 14 particles per tick instead of
                // 5.
                int spawnCount = rain > 0.2F ? 14 : 5;

                final double px = player.method_23317();
                final double py = player.method_23318();
                final double pz = player.method_23321();

                // At 20 ticks a second this spawns 100 particles a second in calm weather and 280
                // in heavy rain.
                for (int i = 0; i < spawnCount; i++) {
                    // With each draw between 0 and 1, ox lands between -11 and 11 blocks, a
                    // 22-block square centred on the player.
                    double ox = (random.method_43058() - 0.5) * 22.0;
                    // The height offset runs from 2 blocks below the feet to 8 above, so flakes
                    // also appear below eye level.
                    double oy = random.method_43058() * 10.0 - 2.0;
                    double oz = (random.method_43058() - 0.5) * 22.0;
                    // Velocity: mostly horizontal drift + slight downward
                    double vx = 0.45 + rain * 0.5 + random.method_43058() * 0.15;
                    // The downward speed is between 0.10 and 0.18 per tick, much slower than the
                    // sideways drift.
                    double vy = -0.10 - random.method_43058() * 0.08;
                    // With no rain vz is 0.35 to 0.50; at full rain it rises to 0.75 to 0.90, so
                    // the wind always blows toward positive x and z.
                    double vz = 0.35 + rain * 0.4 + random.method_43058() * 0.15;

                    // Spawned only in the client world, so other players never see these exact
                    // particles.
                    world.method_8406(ModParticles.BLIZZARD_PARTICLE, px + ox, py + oy, pz + oz, vx, vy, vz);
                }
            }
            // ── Ambient geothermal steam (Geothermal Oasis) ─────────────────
            else if (inGeothermalOasis) {
                // Steam needs no open-sky check, unlike the blizzard particles, so it also appears
                // under cover.
                class_5819 random = world.method_8409();
                // 35% chance per tick to spawn steam
                if (random.method_43057() < 0.35f) {
                    // Steam spreads over a 16-block square, narrower than the blizzard's 22
                    // blocks.
                    final double px = player.method_23317() + (random.method_43058() - 0.5) * 16.0;
                    // Steam starts between the feet and 2 blocks up, so it stays near the ground.
                    final double py = player.method_23318() + random.method_43058() * 2.0;
                    // Roughly seven puffs a second on average, from the 35 percent chance at 20
                    // ticks a second.
                    final double pz = player.method_23321() + (random.method_43058() - 0.5) * 16.0;

                    // Vanilla smoke particle rising as steam
                    world.method_8406(class_2398.field_17430, px, py, pz, 0.0, 0.04, 0.0);
                }
            }
        });
    }
}
