/*
 * Boots a server through the host, then checks in one pass that the mod's registry entries,
 * commands, network payload types and overworld spawn are in place. Each check reads live
 * registries or server state.
 */
package com.valrevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.mojang.brigadier.tree.RootCommandNode;
import com.valrevo.init.ModBlockEntities;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModEntities;
import com.valrevo.init.ModItems;
import com.valrevo.init.ModStatusEffects;
import com.valrevo.network.LanguagePayloads;
import com.valrevo.network.OpenBackpackC2SPayload;
import com.valrevo.network.TemperaturePayloads;
import com.valrevo.world.spawn.GlacialSpawnManager;

import host.Host;
import net.fabricmc.fabric.impl.networking.PayloadTypeRegistryImpl;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5135;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** J1: the server starts as the host starts it, with the mod initialized and its overworld spawn set. */
class ServerStartTest {
    /**
     * Builds an identifier in the mod's namespace, so the lookups below match exactly what the mod
     * registered.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(ValreVo.MOD_ID, path);
    }

    @Test
    void modRegistersItsContentAndTheOverworldGetsItsGlacialSpawn() {
        MinecraftServer server = Host.start();

        // assertSame, not assertEquals: each registry must hold the very instance the mod keeps in
        // its static field.
        assertSame(ModItems.FREQUENCY_RADIO, class_7923.field_41178.method_10223(id("frequency_radio")));
        assertSame(ModBlocks.GLACIAL_TORCH, class_7923.field_41175.method_10223(id("glacial_torch")));
        assertSame(ModBlockEntities.GLACIAL_CAMPFIRE, class_7923.field_41181.method_10223(id("glacial_campfire")));
        assertSame(ModEntities.WOOLLY_MAMMOTH, class_7923.field_41177.method_10223(id("woolly_mammoth")));
        // The bear needs a default attribute set registered; a null here means none was.
        assertNotNull(class_5135.method_26873(ModEntities.SCARRED_BLIZZARD_BEAR));
        // The effect is held as a registry entry, so its value is unwrapped before the identity
        // check.
        assertSame(ModStatusEffects.WARMTH.comp_349(), class_7923.field_41174.method_10223(id("warmth")));

        RootCommandNode<class_2168> root = server.method_3734().method_9235().getRoot();
        // All three command names must sit on the dispatcher's root; each name is the failure
        // message, showing which one is missing.
        for (String command : new String[]{"frost", "frostbound", "fb"}) {
            assertNotNull(root.getChild(command), command);
        }

        assertNotNull(PayloadTypeRegistryImpl.PLAY_S2C.get(TemperaturePayloads.TemperatureSyncS2CPayload.ID.comp_2242()));
        assertNotNull(PayloadTypeRegistryImpl.PLAY_S2C.get(LanguagePayloads.OpenLanguageScreenS2CPayload.ID.comp_2242()));
        assertNotNull(PayloadTypeRegistryImpl.PLAY_C2S.get(OpenBackpackC2SPayload.ID.comp_2242()));

        class_3218 overworld = server.method_30002();
        class_2338 spawn = overworld.method_43126();
        // Asking the manager again must give the same point the overworld already uses as its
        // spawn.
        assertEquals(GlacialSpawnManager.getOrCreateGlacialSpawn(overworld, null), spawn);
        assertFalse(overworld.method_8320(spawn.method_10074()).method_26215(), "the spawn stands on the tent floor");
    }
}
