/*
 * Tracks a thirst value from 0 to 20 for each player UUID, drains it once every 20 server ticks
 * and hurts players who reach zero. It also turns right-clicks on blocks into snow melting, tea
 * brewing or drinking. The tick handler and the block-use handler both write the static
 * playerThirst map, through updatePlayerThirst and addThirst. addThirst, setThirst and resetThirst
 * sync the new value at once through syncThirst, which records it in lastSyncedThirst. The drain
 * step syncs only after a 0.5 change or on the 100-tick mark. register must be called for any of
 * this to run.
 */
package com.valrevo.survival.thirst;

import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModItems;
import com.valrevo.item.ThermosItem;
import com.valrevo.network.ThirstPayloads;
import com.valrevo.survival.temperature.PlayerTemperatureManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3922;

/**
 * 플레이어별 갈증 수치 관리 및 갈증 데미지 엔진.
 * 기본 대사와 달리기/웅크리기 활동에 따라 수분이 소모됩니다.
 */
public class PlayerThirstManager {

    // 최대 갈증 수치 (마인크래프트 순수 바닐라 허기처럼 20.0f 단위 구조)
    public static final float MAX_THIRST = 20.0f;

    // 서버 측 플레이어별 갈증 저장
    private static final Map<UUID, Float> playerThirst = new HashMap<>();
    /**
     * Last value sent to each player; the drain step compares against it to decide whether a new
     * packet is needed. A missing entry reads as -1, which forces a send on a player's first
     * update.
     */
    private static final Map<UUID, Float> lastSyncedThirst = new HashMap<>();

    /**
     * Counts every server tick and is shared by both timers in updatePlayerThirst, whose 60- and
     * 100-tick checks can only fire on ticks that are also multiples of 20.
     */
    private static int tickCounter = 0;

    public static void register() {
        // 20 tick(1초)마다 사용자 갈증 감소 및 데미지 체크
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;
            // Because updates run only on multiples of 20, each per-update drain amount is
            // effectively a per-second amount.
            if (tickCounter % 20 != 0) return; // 1초마다 1회 업데이트

            for (class_3222 player : server.method_3760().method_14571()) {
                // Players failing any of the three checks are skipped entirely, so their thirst
                // neither drains nor syncs from this loop.
                if (!player.method_7337() && !player.method_7325() && player.method_5805()) {
                    updatePlayerThirst(player);
                }
            }
        });

        // 블럭 우클릭 이벤트: 불 켜진 모닥불에서 눈 녹이기, 빈손 웅크리기로 물 마시기
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);
            // The stack in the hand that fired the event; the melting branches shrink this stack
            // directly.
            class_1799 held = player.method_5998(hand);

            // ══════════════════════════════════════════════════════════════════════
            // 불 켜진 모닥불에서 눈을 녹여 물 만들기
            // ══════════════════════════════════════════════════════════════════════
            boolean isLitCampfire = (state.method_27852(class_2246.field_17350) || state.method_27852(class_2246.field_23860) ||
                                     (ModBlocks.GLACIAL_CAMPFIRE != null && state.method_27852(ModBlocks.GLACIAL_CAMPFIRE))) &&
                                     state.method_11654(class_3922.field_17352);
            // Every branch inside returns, so when the campfire is lit and the held item matches
            // one of the four recipes, the drinking check below is never reached; a lit campfire
            // with any other held item falls through to it.
            if (isLitCampfire) {
                // Both snow items enter here. Containers are tried in a fixed order, bottle, then
                // bucket, then thermos, and only the first one found is used.
                if (held.method_31574(class_1802.field_8246) || held.method_31574(class_1802.field_8543)) {
                    int bottleSlot    = findItemSlot(player, class_1802.field_8469);
                    int bucketSlot    = findItemSlot(player, class_1802.field_8550);
                    int thermosSlot   = findThermosSlot(player);

                    if (bottleSlot != -1) {
                        // ── 유리병 ×1 (눈 1개) ──
                        if (!world.method_8608()) {
                            // One snow item of either kind turns one bottle into one water bottle.
                            consumeOne(player, bottleSlot);
                            held.method_7934(1);
                            class_1799 cleanWater = class_1844.method_57400(class_1802.field_8574, class_1847.field_8991);
                            giveOrDrop(player, cleanWater);
                            playMeltEffects(world, pos);
                            player.method_7353(
                                class_2561.method_43471("message.ice_age_survival.thirst.melt_clean_bottle"), true);
                        }
                        // field_5812 is returned whether or not the block above ran, so the caller
                        // sees the same result either way; only the failure branches differ.
                        return class_1269.field_5812;

                    } else if (bucketSlot != -1 && (held.method_31574(class_1802.field_8246) || held.method_7947() >= 4)) {
                        // ── 양동이 ×1 (들고 있는 눈 종류에 따라 1개 또는 4개 소모) ──
                        if (!world.method_8608()) {
                            consumeOne(player, bucketSlot);
                            // field_8246 costs one and the other snow item costs four; the
                            // condition above already ensured at least four are held in that case.
                            // Example: holding 3 of field_8543 with a bucket but no bottle skips
                            // this branch and falls to the thermos check.
                            held.method_7934(held.method_31574(class_1802.field_8246) ? 1 : 4);
                            giveOrDrop(player, new class_1799(class_1802.field_8705));
                            playMeltEffects(world, pos);
                            player.method_7353(
                                class_2561.method_43471("message.ice_age_survival.thirst.melt_hot_bucket"), true);
                        }
                        return class_1269.field_5812;

                    } else if (thermosSlot != -1) {
                        // ── 뜨거운 물 텀블러: 눈 1개로 채우기 ──
                        if (!world.method_8608()) {
                            held.method_7934(1);
                            // The held snow is shrunk first, then one thermos is removed and a
                            // fresh HOT_WATER_THERMOS stack built from the item alone is given in
                            // its place.
                            consumeOne(player, thermosSlot);
                            giveOrDrop(player, new class_1799(ModItems.HOT_WATER_THERMOS));
                            playMeltEffects(world, pos);
                            player.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.melt_thermos"), true);
                        }
                        return class_1269.field_5812;

                    } else {
                        if (!world.method_8608()) {
                            player.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.need_container"), true);
                            // Only the path where method_8608 is false returns field_21466 with a
                            // hint message; the other path returns field_5812.
                            return class_1269.field_21466;
                        }
                        return class_1269.field_5812;
                    }
                }
                // 유리병 → 맑은 물
                if (held.method_31574(class_1802.field_8469)) {
                    // findSnowSlot prefers field_8246, so that kind is spent first when both are
                    // carried.
                    int snowSlot = findSnowSlot(player);
                    if (snowSlot != -1) {
                        if (!world.method_8608()) {
                            consumeOne(player, snowSlot);
                            held.method_7934(1);
                            class_1799 cleanWater = class_1844.method_57400(class_1802.field_8574, class_1847.field_8991);
                            giveOrDrop(player, cleanWater);
                            playMeltEffects(world, pos);
                            player.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.melt_bottle"), true);
                        }
                        return class_1269.field_5812;
                    } else {
                        if (!world.method_8608()) {
                            player.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.need_snow_bottle"), true);
                            return class_1269.field_21466;
                        }
                        return class_1269.field_5812;
                    }
                }
                // 빈 양동이 → 물 양동이
                if (held.method_31574(class_1802.field_8550)) {
                    // Only field_8246 is accepted here, one per bucket, unlike the snow-held
                    // branch above, which also takes four of field_8543.
                    int snowBlockSlot = findItemSlot(player, class_1802.field_8246);
                    if (snowBlockSlot != -1) {
                        if (!world.method_8608()) {
                            consumeOne(player, snowBlockSlot);
                            held.method_7934(1);
                            giveOrDrop(player, new class_1799(class_1802.field_8705));
                            playMeltEffects(world, pos);
                            player.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.melt_bucket"), true);
                        }
                        return class_1269.field_5812;
                    } else {
                        if (!world.method_8608()) {
                            player.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.need_snow_bucket"), true);
                            return class_1269.field_21466;
                        }
                        return class_1269.field_5812;
                    }
                }
                // 차 재료 + 유리병 + 눈 → HOT_SNOW_TEA
                if (held.method_31574(class_1802.field_16998)) {
                    int bottleSlot = findItemSlot(player, class_1802.field_8469);
                    int snowSlot   = findSnowSlot(player);
                    // Needs both a bottle and a snow item besides the held ingredient; one of each
                    // of the three is consumed.
                    if (bottleSlot != -1 && snowSlot != -1) {
                        if (!world.method_8608()) {
                            consumeOne(player, bottleSlot);
                            consumeOne(player, snowSlot);
                            held.method_7934(1);
                            giveOrDrop(player, new class_1799(ModItems.HOT_SNOW_TEA));
                            playMeltEffects(world, pos);
                            player.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.brew_tea"), true);
                        }
                        return class_1269.field_5812;
                    } else {
                        if (!world.method_8608()) {
                            player.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.need_tea_items"), true);
                            return class_1269.field_21466;
                        }
                        return class_1269.field_5812;
                    }
                }
            }

            // 물/오아시스 음용원 한정 수분 변환
            if (hand == class_1268.field_5808 && player.method_5715() && held.method_7960()) {
                class_2338 abovePos = pos.method_10084();
                class_2680 aboveState = world.method_8320(abovePos);

                // Only the first block type is also checked one block above the clicked position;
                // the other three must be the clicked block itself.
                boolean isWaterSource = state.method_27852(class_2246.field_10382) ||
                                        aboveState.method_27852(class_2246.field_10382) ||
                                        state.method_27852(class_2246.field_27097) ||
                                        state.method_27852(class_2246.field_10295) ||
                                        state.method_27852(class_2246.field_10225);

                if (isWaterSource) {
                    if (!world.method_8608() && player instanceof class_3222 serverPlayer) {
                        float current = getThirst(serverPlayer.method_5667());
                        // Drinking is refused at full thirst. Example: at 18.0, addThirst gives
                        // min(22, 20) = 20, so the last drink can restore less than 4.
                        if (current < MAX_THIRST) {
                            // 갈증 4.0 회복
                            addThirst(serverPlayer, 4.0f);
                            world.method_8396(null, pos, class_3417.field_20613,
                                            class_3419.field_15248, 0.9f, 1.0f);

                            // 수분 섭취 입자 소환
                            if (world instanceof class_3218 serverWorld) {
                                serverWorld.method_14199(class_2398.field_11202,
                                                            pos.method_10263() + 0.5, pos.method_10264() + 0.8, pos.method_10260() + 0.5,
                                                            10, 0.2, 0.1, 0.2, 0.05);
                            }

                            // 오아시스 바이옴 여부에 따른 체온 메시지 차등 부여
                            var biome = world.method_23753(pos);
                            // orElse(null) passes null to isOasisBiome when the biome entry has no
                            // key.
                            var biomeKey = biome.method_40230().orElse(null);
                            // Drinking in an oasis biome warms the player by 3.0; anywhere else it
                            // cools them by 1.5.
                            if (ModBiomes.isOasisBiome(biomeKey)) {
                                PlayerTemperatureManager.addTemperature(serverPlayer, 3.0f);
                                serverPlayer.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.drink_oasis"), true);
                            } else {
                                PlayerTemperatureManager.addTemperature(serverPlayer, -1.5f);
                                serverPlayer.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.drink_glacial"), true);
                            }

                            return class_1269.field_5812;
                        } else {
                            serverPlayer.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.not_thirsty"), true);
                            return class_1269.field_21466;
                        }
                    }
                    // Reached when a source matched but the block above did not return; the click
                    // still reports field_5812.
                    return class_1269.field_5812;
                }
            }
            // Returned when no case matched, including a sneaking empty-handed click on a block
            // that is not a water source.
            return class_1269.field_5811;
        });
    }

    private static void updatePlayerThirst(class_3222 player) {
        UUID uuid = player.method_5667();
        // A player with no entry is treated as full, so a player not yet seen starts at 20.
        float current = playerThirst.getOrDefault(uuid, MAX_THIRST);

        // 갈증 감소 로직:
        // 기본 대사 소모: 초당 0.012 감소
        float depletion = 0.012f;

        // 1. 달리기 가중치: 갈증 소모량 약 3배 증가
        if (player.method_5624()) {
            // Sprinting raises the drain to 0.037 per update, about three times the base 0.012. At
            // the base rate a full bar lasts 20 / 0.012 ≈ 1667 updates, roughly 28 minutes; while
            // sprinting it lasts about 541 updates.
            depletion += 0.025f;
        }
        // 2. 웅크리기 가중치: 소모량 소폭 증가
        if (player.method_18276()) {
            // Both additions stack: sprinting while method_18276 is also true drains 0.042 per
            // update.
            depletion += 0.005f;
        }

        // The clamp stops the value at exactly 0, so the check below fires on every update while
        // the player stays dry.
        current = class_3532.method_15363(current - depletion, 0.0f, MAX_THIRST);
        playerThirst.put(uuid, current);

        // 갈증이 0이 되면 느려짐 및 약화 디버프 부여
        if (current <= 0.0f) {
            // 탈수: 주기적 데미지 외에 느려짐/약화 상태 가중
            player.method_6092(new class_1293(class_1294.field_5909, 40, 1, false, false, false));
            // Each effect lasts 40 ticks and is reapplied every 20, so it does not lapse while
            // thirst stays at 0; the first uses amplifier 1, the second amplifier 0.
            player.method_6092(new class_1293(class_1294.field_5911, 40, 0, false, false, false));

            // 3초(60tick)에 한 번 데미지 주입
            if (tickCounter % 60 == 0) {
                // tickCounter is a multiple of 20 whenever this runs, so the hit lands on every
                // third update, once per 60 ticks, for 1.0 damage each time.
                player.method_5643(player.method_51469().method_48963().method_48834(), 1.0f);
                player.method_7353(class_2561.method_43471("message.ice_age_survival.thirst.dehydration_warning"), true);
            }
        }

        // 클라이언트/서버 동기화 (변화량 0.5f 이상, 혹은 100틱[5초] 간격)
        float lastSynced = lastSyncedThirst.getOrDefault(uuid, -1.0f);
        // A 0.5 drift takes about 42 base-rate updates, so the 100-tick check, true on every fifth
        // update, sends most packets during steady draining. Since current is never below 0, the
        // -1 default always triggers a send on the first update.
        if (Math.abs(current - lastSynced) >= 0.5f || tickCounter % 100 == 0) {
            syncThirst(player, current);
        }
    }

    public static void addThirst(class_3222 player, float amount) {
        UUID uuid = player.method_5667();
        float current = playerThirst.getOrDefault(uuid, MAX_THIRST);
        // Negative amounts also work and clamp at 0; the result is sent at once instead of waiting
        // for the drain step's threshold.
        float newThirst = class_3532.method_15363(current + amount, 0.0f, MAX_THIRST);
        playerThirst.put(uuid, newThirst);
        syncThirst(player, newThirst);
    }

    public static void setThirst(class_3222 player, float value) {
        UUID uuid = player.method_5667();
        // Values outside 0 to 20 are clamped before they are stored.
        float newThirst = class_3532.method_15363(value, 0.0f, MAX_THIRST);
        playerThirst.put(uuid, newThirst);
        syncThirst(player, newThirst);
    }

    public static void resetThirst(class_3222 player) {
        UUID uuid = player.method_5667();
        playerThirst.put(uuid, MAX_THIRST);
        // Both maps are set to 20 here; syncThirst below writes the same value again and sends it.
        lastSyncedThirst.put(uuid, MAX_THIRST);
        syncThirst(player, MAX_THIRST);
    }

    public static float getThirst(UUID playerUuid) {
        // Unknown UUIDs read as full rather than empty.
        return playerThirst.getOrDefault(playerUuid, MAX_THIRST);
    }

    private static void syncThirst(class_3222 player, float thirst) {
        // Recording the value here keeps the threshold in updatePlayerThirst measured from the
        // last packet, whichever method sent it.
        lastSyncedThirst.put(player.method_5667(), thirst);
        ServerPlayNetworking.send(player, new ThirstPayloads.ThirstSyncS2CPayload(thirst, MAX_THIRST));
    }

    /** 오프핸드(40)를 먼저 확인한 뒤 인벤토리 전체에서 특정 아이템이 있는 슬롯 인덱스를 반환함. 없으면 -1. */
    private static int findItemSlot(class_1657 player, class_1792 item) {
        // 40 is the marker for method_6079's stack; consumeOne maps it back to that stack rather
        // than to an inventory index.
        if (player.method_6079().method_31574(item)) return 40;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            // The first matching index wins; no count is checked, so a stack of one is enough.
            if (player.method_31548().method_5438(i).method_31574(item)) return i;
        }
        return -1;
    }

    /** 두 종류의 눈 아이템 중 먼저 찾은 것의 슬롯을 반환함 */
    private static int findSnowSlot(class_1657 player) {
        int s = findItemSlot(player, class_1802.field_8246);
        if (s != -1) return s;
        // field_8543 is looked for only when no field_8246 is found anywhere.
        return findItemSlot(player, class_1802.field_8543);
    }

    /** 오프핸드와 인벤토리에서 ThermosItem 이 있는 슬롯을 탐색 */
    private static int findThermosSlot(class_1657 player) {
        // Matches any item whose class is ThermosItem or a subclass, not one specific item.
        if (player.method_6079().method_7909() instanceof ThermosItem) return 40;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 s = player.method_31548().method_5438(i);
            if (s.method_7909() instanceof ThermosItem) return i;
        }
        return -1;
    }

    private static void consumeOne(class_1657 player, int slot) {
        // When method_7337 is true nothing is removed from this slot, though the callers still
        // shrink the held stack themselves.
        if (player.method_7337()) return;
        if (slot == 40) player.method_6079().method_7934(1);
        else player.method_31548().method_5438(slot).method_7934(1);
    }

    private static void giveOrDrop(class_1657 player, class_1799 stack) {
        // The stack is dropped only when method_7394 returns false.
        if (!player.method_31548().method_7394(stack)) player.method_7328(stack, false);
    }

    private static void playMeltEffects(class_1937 world, class_2338 pos) {
        // Both sounds play at the clicked block in any case; the particles below are spawned only
        // when the world is a class_3218.
        world.method_8396(null, pos, class_3417.field_15102,
                        class_3419.field_15245, 0.6f, 1.8f);
        world.method_8396(null, pos, class_3417.field_15126,
                        class_3419.field_15245, 0.8f, 1.0f);
        if (world instanceof class_3218 sw) {
            // Eight particles of one kind and six of another, both centred half a block across and
            // 0.6 above the block's base.
            sw.method_14199(class_2398.field_17430,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.6, pos.method_10260() + 0.5, 8, 0.1, 0.15, 0.1, 0.03);
            sw.method_14199(class_2398.field_11202,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.6, pos.method_10260() + 0.5, 6, 0.1, 0.1, 0.1, 0.04);
        }
    }
}
