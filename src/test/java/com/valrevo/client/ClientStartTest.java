/*
 * Starts the host client, joins it to the integrated server and checks in one test that the client
 * entrypoint wired up screens, entity renderers, the backpack key, a block render layer, a
 * particle factory and the S2C receivers. It then drives two paths end to end: a thirst payload
 * sent by the server reaching the HUD, and the backpack key opening the backpack screen, before
 * rendering the player to find the backpack texture among the draws.
 */
package com.valrevo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.valrevo.client.gui.BackpackScreen;
import com.valrevo.client.gui.MammothScreen;
import com.valrevo.client.gui.RadioScreen;
import com.valrevo.client.particle.BlizzardParticle;
import com.valrevo.client.render.ApexGlacialSpearEntityRenderer;
import com.valrevo.client.render.ArcticDireWolfRenderer;
import com.valrevo.client.render.BackpackFeatureRenderer;
import com.valrevo.client.render.GlacialSpearEntityRenderer;
import com.valrevo.client.render.ScarredBlizzardBearRenderer;
import com.valrevo.client.render.ThirstHudRenderer;
import com.valrevo.client.render.WoollyMammothRenderer;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModEntities;
import com.valrevo.init.ModItems;
import com.valrevo.init.ModParticles;
import com.valrevo.init.ModScreenHandlers;
import com.valrevo.network.AwakeningPayloads;
import com.valrevo.network.LanguagePayloads;
import com.valrevo.network.RadioPayloads;
import com.valrevo.network.TemperaturePayloads;
import com.valrevo.network.ThirstPayloads;
import com.valrevo.network.WeatherSeverityPayloads;

import host.Host;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.impl.blockrenderlayer.BlockRenderLayerMapImpl;
import net.fabricmc.fabric.impl.client.keybinding.KeyBindingRegistryImpl;
import net.fabricmc.fabric.impl.client.networking.ClientNetworkingImpl;
import net.minecraft.class_1304;
import net.minecraft.class_1921;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.junit.jupiter.api.Test;

/** J2: the client entrypoint registers the client parts and the client joins the integrated server. */
class ClientStartTest {
    @Test
    void clientRegistersItsPartsJoinsAndOpensTheBackpackByKey() {
        class_310 client = Host.client();
        class_3222 player = Host.joinClient("ClientStarter");
        // The client's own player must carry the name of the server player just joined, showing
        // the connection went through.
        assertEquals("ClientStarter", client.field_1724.method_5477().getString());

        // Each handler type is opened with sync id 1 and a placeholder title through the vanilla
        // screen registry; the screen that appears shows which factory the client registered for
        // it.
        Map.of(ModScreenHandlers.RADIO_SCREEN_HANDLER, RadioScreen.class, ModScreenHandlers.BACKPACK_SCREEN_HANDLER,
                BackpackScreen.class, ModScreenHandlers.MAMMOTH_SCREEN_HANDLER, MammothScreen.class).forEach((type, screen) -> {
            class_3929.method_17541(type, client, 1, class_2561.method_43470("t"));
            assertInstanceOf(screen, client.field_1755);
        });
        // Each mod entity must get its own renderer class.
        assertInstanceOf(GlacialSpearEntityRenderer.class, Host.renderer(ModEntities.GLACIAL_SPEAR));
        assertInstanceOf(ApexGlacialSpearEntityRenderer.class, Host.renderer(ModEntities.APEX_GLACIAL_SPEAR));
        assertInstanceOf(WoollyMammothRenderer.class, Host.renderer(ModEntities.WOOLLY_MAMMOTH));
        assertInstanceOf(ArcticDireWolfRenderer.class, Host.renderer(ModEntities.ARCTIC_DIRE_WOLF));
        assertInstanceOf(ScarredBlizzardBearRenderer.class, Host.renderer(ModEntities.SCARRED_BLIZZARD_BEAR));
        assertTrue(KeyBindingRegistryImpl.getKeyBindings().contains(ValreVoClient.BACKPACK_KEY));
        assertSame(class_1921.method_23581(), BlockRenderLayerMapImpl.INSTANCE.getBlockLayer(ModBlocks.GLACIAL_CAMPFIRE));
        // Spawning the particle type at an arbitrary point must yield the mod's blizzard particle,
        // proving its factory is registered.
        assertInstanceOf(BlizzardParticle.class, client.field_1713.method_3056(ModParticles.BLIZZARD_PARTICLE, 0, 80, 0, 0, 0, 0));
        List.of(RadioPayloads.RadioSignalS2CPayload.ID, AwakeningPayloads.AwakeningStartS2CPayload.ID,
                ThirstPayloads.ThirstSyncS2CPayload.ID, TemperaturePayloads.TemperatureSyncS2CPayload.ID,
                WeatherSeverityPayloads.WeatherSeveritySyncS2CPayload.ID, LanguagePayloads.OpenLanguageScreenS2CPayload.ID)
                .forEach(id -> assertTrue(ClientNetworkingImpl.hasReceiver(id), id.toString()));

        // Sent through the real networking path; the receiver must store the first value, 7.5, as
        // the thirst the HUD reads.
        ServerPlayNetworking.send(player, new ThirstPayloads.ThirstSyncS2CPayload(7.5F, 20.0F));
        assertEquals(7.5F, ThirstHudRenderer.getClientThirst());

        // A backpack is equipped before the key press so the key has a backpack to open.
        player.method_5673(class_1304.field_6174, new class_1799(ModItems.EXPEDITION_BACKPACK));
        Host.pressKey(ValreVoClient.BACKPACK_KEY);
        assertInstanceOf(BackpackScreen.class, client.field_1755);

        // A recording buffer collects every layer the player renderer draws into; the test passes
        // if one of them uses the backpack texture.
        class_4597.class_4598 drawn = new class_4597.class_4598();
        Host.playerRenderer(false).method_3936(client.field_1724, 0.0F, 1.0F, new class_4587(), drawn, 0xF000F0);
        assertTrue(drawn.drawn().stream().anyMatch(draw ->
                draw.layer().texture().filter(BackpackFeatureRenderer.BACKPACK_TEXTURE::equals).isPresent()));
    }
}
