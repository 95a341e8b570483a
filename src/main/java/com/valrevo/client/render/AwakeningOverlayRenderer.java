/*
 * Runs a 240-tick awakening cutscene on the client, with all of its state held in static fields.
 * startAwakening resets the tick counter, picks English or Turkish text and tilts the camera down.
 * The callback added by registerClientTick then advances that counter once per client tick and
 * uses it to drive the camera lift, the groan sound, frost particles and the dialogue lines.
 * onHudRender reads the same counter on each frame to draw eyelids, a glare flash, a blue border
 * and a skip hint. The cutscene ends at tick 240, or earlier through stopAwakening when the player
 * skips it.
 */
package com.valrevo.client.render;

import com.valrevo.init.ModSounds;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side HUD overlay rendered during the awakening cutscene.
 * Features eyelids opening with a dazed blink, a white glare flash, a light-blue
 * screen border, frost particles, dialogue lines and a head-drop tremor.
 */
@Environment(EnvType.CLIENT)
public class AwakeningOverlayRenderer implements HudRenderCallback {

    /**
     * Shared between the tick callback and the HUD pass, and only true while the cutscene runs.
     */
    private static boolean isActive = false;
    /**
     * Advanced only by the tick callback, so HUD effects change in whole-tick steps with no
     * partial-tick blending.
     */
    private static int currentTick = 0;
    private static final int TOTAL_TICKS = 240; // 12 seconds

    /**
     * Chooses between the English and Turkish dialogue and hint strings.
     */
    private static boolean isEnglish = false;
    private static float initialPitch = 60.0f;
    /**
     * Reset on each start and stop so that the groan can play once per run.
     */
    private static boolean groanPlayed = false;

    /**
     * A non-empty lang argument wins over the client's own language setting, and a null or empty
     * value falls back to it.
     */
    public static void startAwakening(String lang) {
        isActive = true;
        currentTick = 0;
        groanPlayed = false;

        class_310 client = class_310.method_1551();
        if (lang != null && !lang.isEmpty()) {
            // Only "en" in any case counts as English here, so "EN" gives English while "en_us" or
            // "tr" gives Turkish.
            isEnglish = "en".equalsIgnoreCase(lang);
        } else if (client.method_1526() != null) {
            String clientLang = client.method_1526().method_4669();
            // A client language code such as "en_us" matches because only the "en" prefix is
            // tested.
            isEnglish = clientLang != null && clientLang.toLowerCase().startsWith("en");
        } else {
            isEnglish = false;
        }

        // Start with the camera looking down, as if lying on the ground
        initialPitch = 60.0f;
        if (client.field_1724 != null) {
            client.field_1724.method_36457(initialPitch);
        }
    }

    /**
     * Also serves as the skip handler. currentTick is cleared here, which also stops the HUD
     * effects, since onHudRender returns early once isActive is false.
     */
    public static void stopAwakening() {
        isActive = false;
        currentTick = 0;
        groanPlayed = false;

        // Reset camera orientation immediately when cutscene ends
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            client.field_1724.method_36457(0.0f);
        }
    }

    public static boolean isAwakeningActive() {
        return isActive;
    }

    public static void registerClientTick() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Ticks are only counted while a player exists, so the cutscene pauses rather than
            // advancing when there is none.
            if (!isActive || client.field_1724 == null) return;

            currentTick++;

            // Space / Escape skip support
            long window = client.method_22683().method_4490();
            // Skip keys are ignored for the first 10 ticks. The keys are polled directly from the
            // GLFW window state, not taken from key events.
            if (currentTick > 10 && (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_SPACE) == GLFW.GLFW_PRESS ||
                    GLFW.glfwGetKey(window, GLFW.GLFW_KEY_ESCAPE) == GLFW.GLFW_PRESS)) {
                stopAwakening();
                return;
            }

            // Play the groan sound once at the start of the cutscene
            if (currentTick == 1 && !groanPlayed) {
                groanPlayed = true;
                client.field_1724.method_5783(ModSounds.PLAYER_AWAKENING_GROAN, 1.2F, 1.0F);
            }

            // 1. Smooth Camera Head-Drop Interpolation (Tick 88 to 155)
            if (currentTick >= 88 && currentTick <= 155) {
                // Maps ticks 88 to 155 onto t from 0 to 1. For example, tick 121 gives t = 33/67 ≈
                // 0.49 and smoothT ≈ 0.49, so the pitch is lerped from 60 toward 0 to about 30.7
                // degrees.
                float t = (currentTick - 88) / 67.0f; // 0.0 to 1.0
                // Smoothstep curve for the lift: f(t) = t^2(3-2t)
                float smoothT = t * t * (3.0f - 2.0f * t);
                
                float targetPitch = class_3532.method_16439(smoothT, initialPitch, 0.0f);
                
                // Add a decaying sway during the motion
                float tremor = 0.0f;
                // At tick 145, t ≈ 0.85, so the sway stops there and the last ten ticks settle
                // smoothly onto pitch 0. Before that, the sway amplitude shrinks linearly from 1.5
                // degrees.
                if (t < 0.85f) {
                    tremor = (float) Math.sin((currentTick - 88) * 0.4f) * 1.5f * (1.0f - t);
                }
                
                client.field_1724.method_36457(targetPitch + tremor);
            }

            // Spawn frost particles in front of the player's eyes at fixed ticks
            if (client.field_1687 != null) {
                // Two bursts, three ticks apart, fall inside each dialogue phase.
                if (currentTick == 90 || currentTick == 93 || currentTick == 145 || currentTick == 148 || currentTick == 195 || currentTick == 198) {
                    class_243 rot = client.field_1724.method_5828(1.0f);
                    // The spawn point is 0.45 blocks along the view vector from the player,
                    // lowered by 0.12 on the vertical axis. Both particle types drift along the
                    // horizontal view direction.
                    double px = client.field_1724.method_23317() + rot.field_1352 * 0.45;
                    double py = client.field_1724.method_23320() - 0.12 + rot.field_1351 * 0.45;
                    double pz = client.field_1724.method_23321() + rot.field_1350 * 0.45;

                    client.field_1687.method_8406(class_2398.field_46911, px, py, pz, rot.field_1352 * 0.04, 0.02, rot.field_1350 * 0.04);
                    client.field_1687.method_8406(class_2398.field_28013, px, py, pz, rot.field_1352 * 0.02, -0.01, rot.field_1350 * 0.02);
                }
            }

            // Ticks 90-138: Phase 1 Dialogues
            if (currentTick >= 90 && currentTick <= 138) {
                // The same line is resent every 5 ticks, for example at ticks 90, 95 and so on up
                // to 135, which is 10 sends. Ticks 139–144 and 189–194 send nothing.
                if (currentTick % 5 == 0) {
                    class_2561 dialogue = class_2561.method_43470(isEnglish ?
                            "§b❄ §6§l[SURVIVOR] §7» §f§o\"Ugh... my head...\" §8(Struggles to get up)" :
                            "§b❄ §6§l[KAZAZEDE] §7» §f§o\"Ahh... başım...\" §8(Zorlukla doğrulur)");
                    client.field_1724.method_7353(dialogue, true);
                }
            } 
            // Ticks 145-188: Phase 2 Dialogues
            else if (currentTick >= 145 && currentTick <= 188) {
                if (currentTick % 5 == 0) {
                    class_2561 dialogue = class_2561.method_43470(isEnglish ?
                            "§b❄ §e§l[SURVIVOR] §7» §e§o\"What happened to me?... Where am I?...\"" :
                            "§b❄ §e§l[KAZAZEDE] §7» §e§o\"Ne oldu bana?... Neredeyim ben?...\"");
                    client.field_1724.method_7353(dialogue, true);
                }
            } 
            // Ticks 195-235: Phase 3 Dialogues
            else if (currentTick >= 195 && currentTick <= 235) {
                if (currentTick % 5 == 0) {
                    class_2561 dialogue = class_2561.method_43470(isEnglish ?
                            "§b❄ §b§l[SURVIVOR] §7» §b§o\"So... it's so cold...\" §8(Teeth chattering)" :
                            "§b❄ §b§l[KAZAZEDE] §7» §b§o\"Çok... çok soğuk...\" §8(Titreyerek dişleri çarpar)");
                    client.field_1724.method_7353(dialogue, true);
                }
            }

            // A natural finish clears isActive and resets the pitch but leaves currentTick at 240.
            // The next startAwakening resets it.
            if (currentTick >= TOTAL_TICKS) {
                isActive = false;
                client.field_1724.method_36457(0.0f); // Reset camera when the cutscene completes
            }
        });
    }

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        if (!isActive) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        int width = drawContext.method_51421();
        int height = drawContext.method_51443();

        // 1. COMPOSITE EYE OPENING FACTOR & BLINK (0.0 = closed, 1.0 = fully open)
        float openFactor;
        // Eyelid openness by tick: closed until tick 44, eased to 0.65 open by tick 80, then a
        // blink from 80 to 94, then eased to fully open by tick 115.
        if (currentTick < 45) {
            openFactor = 0.0f;
        } else if (currentTick < 80) {
            float t = (currentTick - 45) / 35.0f;
            float smooth = t * t * (3.0f - 2.0f * t);
            openFactor = 0.65f * smooth;
        } else if (currentTick < 95) {
            // Dazed blink cycle: drops down and retracts up
            float t = (currentTick - 80) / 15.0f;
            // The sine rises from 0 to 1 and back over the 15 blink ticks. At tick 87 it is about
            // 0.99, which gives 0.65 × (1 − 0.85) ≈ 0.10, and the clamp keeps the value at or
            // above 0.06. At tick 80 the dip is 0, so the blink starts at 0.65 with no jump.
            float blinkDip = (float) Math.sin(t * Math.PI);
            openFactor = class_3532.method_15363(0.65f * (1.0f - blinkDip * 0.85f), 0.06f, 0.65f);
        } else if (currentTick < 115) {
            float t = (currentTick - 95) / 20.0f;
            float smooth = t * t * (3.0f - 2.0f * t);
            openFactor = 0.65f + 0.35f * smooth;
        } else {
            openFactor = 1.0f;
        }

        openFactor = class_3532.method_15363(openFactor, 0.0f, 1.0f);

        // 2. DRAW EYELIDS (Black borders drawn at top and bottom with a soft edge)
        int halfH = height / 2;
        // Each lid covers this many pixels from its edge. With a height of 480 and openFactor
        // 0.65, that is 0.35 × 240 = 84 pixels at top and bottom.
        int eyelidCover = (int) ((1.0f - openFactor) * halfH);

        // When the eyes are fully open the cover is 0, so the lids and the depth-state changes are
        // skipped.
        if (eyelidCover > 0) {
            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);

            // Top Eyelid (Pitch black)
            drawContext.method_25294(0, 0, width, eyelidCover, 0xFF000000);
            // Bottom Eyelid (Pitch black)
            drawContext.method_25294(0, height - eyelidCover, width, height, 0xFF000000);

            // Semi-transparent black strip along each eyelid edge
            drawContext.method_25294(0, eyelidCover, width, eyelidCover + 3, 0xAA000000);
            // The 3-pixel translucent strips sit just inside the uncovered area and soften the
            // edge of each lid.
            drawContext.method_25294(0, height - eyelidCover - 3, width, height - eyelidCover, 0xAA000000);

            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
        }

        // 3. WHITE GLARE FLASH (During opening)
        if (currentTick >= 75 && currentTick <= 125) {
            // Alpha falls quadratically from 0.35 at tick 75 to 0 at tick 125. At tick 100 it is
            // 0.25 × 0.35 ≈ 0.09, or 22 out of 255.
            float glareT = (currentTick - 75) / 50.0f;
            float glareAlpha = (1.0f - glareT) * (1.0f - glareT) * 0.35f;
            int alphaInt = class_3532.method_15340((int) (glareAlpha * 255), 0, 255);
            if (alphaInt > 0) {
                // Packs the alpha into the top byte of an ARGB white.
                int glareColor = (alphaInt << 24) | 0xFFFFFF;
                drawContext.method_25294(0, 0, width, height, glareColor);
            }
        }

        // 4. FROZEN BLUE BORDER (Translucent light-blue strips along the screen edges)
        if (currentTick >= 45 && currentTick <= 210) {
            float vignetteAlpha = 0.18f;
            // 0.18 and 0.28 become alpha bytes of 45 and 71.
            if (currentTick >= 195) vignetteAlpha = 0.28f; // Stronger tint in the last phase
            
            int vColor = ((int) (vignetteAlpha * 255) << 24) | 0xa8d8ea;
            int borderThick = 4;
            
            drawContext.method_25294(0, 0, width, borderThick, vColor); // Top edge
            drawContext.method_25294(0, height - borderThick, width, height, vColor); // Bottom edge
            drawContext.method_25294(0, 0, borderThick, height, vColor); // Left edge
            drawContext.method_25294(width - borderThick, 0, width, height, vColor); // Right edge
        }

        // 5. DISPLAY SKIP HINT
        if (currentTick > 15 && currentTick < 225) {
            class_2561 skipHint = class_2561.method_43470(
                    isEnglish ? "§8[SPACE] Skip" : "§8[SPACE] Geç");
            // The hint is drawn 75 pixels from the right edge and 14 from the bottom, without a
            // shadow.
            drawContext.method_51439(client.field_1772, skipHint,
                    width - 75, height - 14, 0x77AAAAAA, false);
        }
    }
}
