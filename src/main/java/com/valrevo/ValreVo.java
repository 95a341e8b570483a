/*
 * Mod entry point that wires everything up once, in onInitialize. Content registries run first,
 * then the command callbacks, radio payloads, and the backpack and language packet types with
 * their server receivers. After that come the survival managers and three lifecycle hooks: world
 * load, player join and player respawn. The two client-to-server receivers do their work inside
 * context.server().execute, so player and inventory changes run as server tasks. The join and
 * respawn hooks restore thirst and temperature and may move a respawned player to the shared
 * glacial spawn from GlacialSpawnManager.
 */
package com.valrevo;

import com.valrevo.command.FrostCommand;
import com.valrevo.command.FrostboundCommands;
import com.valrevo.init.ModArmorMaterials;
import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModBlockEntities;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModEntities;
import com.valrevo.init.ModFeatures;
import com.valrevo.init.ModItems;
import com.valrevo.init.ModParticles;
import com.valrevo.init.ModScreenHandlers;
import com.valrevo.init.ModSounds;
import com.valrevo.init.ModStatusEffects;
import com.valrevo.item.ExpeditionBackpackItem;
import com.valrevo.network.AwakeningPayloads;
import com.valrevo.network.LanguagePayloads;
import com.valrevo.network.OpenBackpackC2SPayload;
import com.valrevo.network.RadioNetworking;
import com.valrevo.network.TemperaturePayloads;
import com.valrevo.network.ThirstPayloads;
import com.valrevo.network.WeatherSeverityPayloads;
import com.valrevo.survival.language.PlayerLanguageManager;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.thirst.PlayerThirstManager;
import com.valrevo.survival.weather.BlizzardTorchManager;
import com.valrevo.survival.weather.WeatherSeverityManager;
import com.valrevo.world.reactor.ReactorCoreManager;
import com.valrevo.world.spawn.GlacialSpawnManager;
import com.valrevo.world.structure.ModStructures;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValreVo implements ModInitializer {
	/**
	 * Also serves as the logger name, and it matches the namespace in the translation keys used by
	 * InsulatedWallBlock.
	 */
	public static final String MOD_ID = "ice_age_survival";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("[Buzul K\u0131yameti] Biyom, Silahlar, Z\u0131rhlar, Frekans Telsizi ve Yap\u0131lar y\u00fckleniyor...");

		ModSounds.registerSounds();
		ModParticles.registerParticles();
		ModBiomes.registerBiomes();
		ModFeatures.registerFeatures();
		ModArmorMaterials.registerArmorMaterials();

		ModEntities.registerEntities();

		ModBlocks.registerBlocks();
		ModBlockEntities.registerBlockEntities();
		ModStatusEffects.registerStatusEffects();
		ModItems.registerItems();
		ModStructures.registerStructures();
		ModScreenHandlers.registerScreenHandlers();
		// Komutlar
		CommandRegistrationCallback.EVENT.register(FrostboundCommands::register);
		// Both command classes hang off the same callback, so each registration pass adds both
		// command sets.
		CommandRegistrationCallback.EVENT.register(FrostCommand::register);
		// Telsiz frekans ağ paketleri ve özel telsiz dinleyicileri
		RadioNetworking.registerCommonPayloads();
		RadioNetworking.registerServerReceivers();

		// Sırt Çantası Etkileşimi (Envanter Açma)
		PayloadTypeRegistry.playC2S().register(OpenBackpackC2SPayload.ID, OpenBackpackC2SPayload.CODEC);
		// Opens at most one backpack per packet, because every branch returns after its first
		// match. Search order is chest slot, main hand, offhand, then each inventory slot.
		ServerPlayNetworking.registerGlobalReceiver(OpenBackpackC2SPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			// The lookup runs later as a server task. The player captured above is reused there.
			context.server().execute(() -> {
				// 1. Öncelik: Göğüs yuvasında takılı sırt çantası
				class_1799 chest = player.method_6118(class_1304.field_6174);
				if (chest.method_7909() instanceof ExpeditionBackpackItem) {
					// The third openScreen argument is an inventory slot index when the stack sits
					// in the inventory (field_7545 for the main hand, i in the loop). The chest
					// and offhand cases pass -1.
					ExpeditionBackpackItem.openScreen(player, chest, -1);
					// Each successful branch plays this same sound at volume 0.8 and pitch 0.9 at
					// the player's position.
					player.method_51469().method_8396(null, player.method_24515(), class_3417.field_14581.comp_349(), class_3419.field_15248, 0.8f, 0.9f);
					return;
				}

				// 2. Öncelik: Ana eldeki sırt çantası
				class_1799 hand = player.method_6047();
				if (hand.method_7909() instanceof ExpeditionBackpackItem) {
					ExpeditionBackpackItem.openScreen(player, hand, player.method_31548().field_7545);
					player.method_51469().method_8396(null, player.method_24515(), class_3417.field_14581.comp_349(), class_3419.field_15248, 0.8f, 0.9f);
					return;
				}

				// 3. Öncelik: İkinci eldeki sırt çantası
				class_1799 offhand = player.method_6079();
				if (offhand.method_7909() instanceof ExpeditionBackpackItem) {
					ExpeditionBackpackItem.openScreen(player, offhand, -1);
					player.method_51469().method_8396(null, player.method_24515(), class_3417.field_14581.comp_349(), class_3419.field_15248, 0.8f, 0.9f);
					return;
				}

				// 4. Envanterde bulunan ilk sırt çantası
				for (int i = 0; i < player.method_31548().method_5439(); i++) {
					class_1799 stack = player.method_31548().method_5438(i);
					if (stack.method_7909() instanceof ExpeditionBackpackItem) {
						ExpeditionBackpackItem.openScreen(player, stack, i);
						player.method_51469().method_8396(null, player.method_24515(), class_3417.field_14581.comp_349(), class_3419.field_15248, 0.8f, 0.9f);
						return;
					}
				}
			});
		});

		// Termometre
		PayloadTypeRegistry.playS2C().register(TemperaturePayloads.TemperatureSyncS2CPayload.ID, TemperaturePayloads.TemperatureSyncS2CPayload.CODEC);
		// Çevredeki Hava Şiddeti
		PayloadTypeRegistry.playS2C().register(WeatherSeverityPayloads.WeatherSeveritySyncS2CPayload.ID, WeatherSeverityPayloads.WeatherSeveritySyncS2CPayload.CODEC);
		// Susuzluk, Dehidrate Sync
		PayloadTypeRegistry.playS2C().register(ThirstPayloads.ThirstSyncS2CPayload.ID, ThirstPayloads.ThirstSyncS2CPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(LanguagePayloads.OpenLanguageScreenS2CPayload.ID, LanguagePayloads.OpenLanguageScreenS2CPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(LanguagePayloads.SelectLanguageC2SPayload.ID, LanguagePayloads.SelectLanguageC2SPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(AwakeningPayloads.AwakeningStartS2CPayload.ID, AwakeningPayloads.AwakeningStartS2CPayload.CODEC);
		// The language string is read from the payload before the task is queued. The task stores
		// it and then starts the wakeup with that same string, in that order.
		ServerPlayNetworking.registerGlobalReceiver(LanguagePayloads.SelectLanguageC2SPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			String lang = payload.language();
			context.server().execute(() -> {
				PlayerLanguageManager.setLanguage(player, lang);
				GlacialSpawnManager.applyCinematicWakeup(player, lang);
			});
		});

		PlayerTemperatureManager.register();
		WeatherSeverityManager.register();
		BlizzardTorchManager.register();
		PlayerThirstManager.register();
		ReactorCoreManager.register();

		// Buzul yakınlarında doğma için global hook
		ServerWorldEvents.LOAD.register((server, world) -> {
			// Only the world whose key equals class_1937.field_25179 triggers this. It makes the
			// same getOrCreateGlacialSpawn call that the respawn hook repeats later.
			if (world.method_27983() == class_1937.field_25179) {
				GlacialSpawnManager.getOrCreateGlacialSpawn(world, world.method_43126());
			}
		});

		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.method_32311();
			GlacialSpawnManager.handlePlayerFirstJoin(player);
			// Reads the stored thirst by the player's UUID and writes the same value back through
			// setThirst. Whatever setThirst does on a write therefore happens on every join, with
			// the value unchanged.
			PlayerThirstManager.setThirst(player, PlayerThirstManager.getThirst(player.method_5667()));
		});

		// Thirst and temperature are reset on every respawn, whatever the alive flag says.
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
			PlayerThirstManager.resetThirst(newPlayer);
			PlayerTemperatureManager.setTemperature(newPlayer, 100.0F);

			// The player is moved only when method_26280() returns null and the player is in the
			// same dimension that the load hook checks.
			if (newPlayer.method_26280() == null && newPlayer.method_51469().method_27983() == class_1937.field_25179) {
				class_3218 world = newPlayer.method_51469();
				class_2338 spawn = GlacialSpawnManager.getOrCreateGlacialSpawn(world, world.method_43126());
				// With a null spawn there is no move, and the player keeps the position the
				// respawn already gave it.
				if (spawn != null) {
					// The +0.5 on x and z centres the player on the block, and +0.05 lifts it just
					// off the surface. For example, spawn (10, 64, -3) gives (10.5, 64.05, -2.5).
					// The two rotation values are taken from newPlayer itself.
					newPlayer.method_14251(
							world,
							spawn.method_10263() + 0.5,
							spawn.method_10264() + 0.05,
							spawn.method_10260() + 0.5,
							newPlayer.method_36454(),
							newPlayer.method_36455()
					);
				}
			}
		});

		LOGGER.info("[Buzul K\u0131yameti] Garantili Buzul Do\u011fu\u015fu ve Dinamik Sis Sistemi ba\u015far\u0131yla etkinle\u015ftirildi!");
	}
}
