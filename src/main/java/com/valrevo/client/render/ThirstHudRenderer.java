package com.valrevo.client.render;

import com.valrevo.network.ThirstPayloads;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class ThirstHudRenderer implements HudRenderCallback {
    /**
     * Both values start at 20, so the bar draws ten full drops until the first sync payload
     * arrives.
     */
    private static float clientThirst = 20.0F;
    private static float clientMaxThirst = 20.0F;
    private static int drawCount = 0;

    public static void registerClientReceiver() {
        ClientPlayNetworking.registerGlobalReceiver(ThirstPayloads.ThirstSyncS2CPayload.ID, (payload, context) -> {
            // The receiver hands the write to the client thread, so the fields change on the
            // thread that reads them in renderThirstBar.
            context.client().execute(() -> {
                clientThirst = payload.thirst();
                clientMaxThirst = payload.maxThirst();
            });
        });
    }

    public static float getClientThirst() {
        return clientThirst;
    }

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
    }

    public static void renderThirstBar(class_332 drawContext) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;
// PREVENT RENDERING IN CREATIVE OR SPECTATOR MODE
        if (client.field_1724.method_7337() || client.field_1724.method_7325()) return;

        // This counts renderThirstBar calls, not game ticks. It runs only after the early returns,
        // so the shake phase pauses while the bar is hidden.
        drawCount++;

        int width = drawContext.method_51421();
        int height = drawContext.method_51443();
        
        // Right half of the HUD, one row above the hunger bar
        int rightX = width / 2 + 82;
        int baseY = height - 49;
        
        // Shift up while the air bubble row is shown
        if (client.field_1724.method_5669() < client.field_1724.method_5748()) {
            baseY -= 10;
        }

        // Each drop is 2 points. For example, 7.5 gives 3 full drops, and since 7.5 % 2 = 1.5 ≥ 1
        // it also gives one half drop. Anything above 20 still fills only the ten icons.
        int fullDrops = (int)(clientThirst / 2.0f);
        boolean hasHalf = (clientThirst % 2.0f) >= 1.0f;
        // This is two drops or fewer.
        boolean isShaking = clientThirst <= 4.0f;

        // Enable blending for the translucent colors
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        
        for (int i = 0; i < 10; i++) {
            // Index 0 is the rightmost icon, and full drops are the low indices, so the bar
            // empties from the left. At width 320, rightX is 242, drop 0 sits at x=233 and drop 9
            // at x=161.
            int dropX = rightX - (i * 8) - 9; // 8 px spacing for 10 icons
            int dropY = baseY;
            
            // Apply shaking animation if very low
            if (isShaking) {
                // Adding i puts neighbouring drops out of step. Over four calls each drop goes up
                // 1, level, down 1, level.
                if ((drawCount + i) % 4 == 0) dropY -= 1;
                else if ((drawCount + i) % 4 == 2) dropY += 1;
            }
            
            int dropState = 0; // 0 Empty, 1 Half, 2 Full
            if (i < fullDrops) {
                dropState = 2;
            } else if (i == fullDrops && hasHalf) {
                dropState = 1;
            }
            
            drawWaterDroplet(drawContext, dropX, dropY, dropState);
        }
        
        // Blending is switched off again so it does not carry into later HUD drawing.
        RenderSystem.disableBlend();
    }

    /**
     * Renders a small water droplet using filled rects.
     */
    private static void drawWaterDroplet(class_332 context, int x, int y, int state) {
        // The leading byte is alpha: 0xDD and 0x77 are partly see-through, which is why blending
        // is enabled around the loop.
        int borderDark = 0xDD0B1A28; // Dark navy outline
        int bgEmpty = 0x77162E40;    // Translucent dark background

        // Droplet outline
        context.method_25294(x + 3, y + 0, x + 5, y + 1, borderDark); // Top
        // The outline rows stay within x+1..x+7 and y..y+9, inside the 8 px step between icons.
        context.method_25294(x + 2, y + 1, x + 6, y + 3, borderDark); // Upper cone
        context.method_25294(x + 1, y + 3, x + 7, y + 7, borderDark); // Mid
        context.method_25294(x + 2, y + 7, x + 6, y + 8, borderDark); // Lower cone
        context.method_25294(x + 3, y + 8, x + 5, y + 9, borderDark); // Base
        
        // Translucent background fill
        context.method_25294(x + 3, y + 1, x + 5, y + 3, bgEmpty);
        context.method_25294(x + 2, y + 3, x + 6, y + 7, bgEmpty);
        context.method_25294(x + 3, y + 7, x + 5, y + 8, bgEmpty);

        // Empty drops stop here, showing only the outline and background.
        if (state == 0) return;

        // Water fill for half and full drop states
        int waterDeep = 0xFF0077B6;   // Shade deep blue
        int waterLight = 0xFF00B4D8;  // Clear blue
        int waterGlint = 0xFFE0F7FA;  // Lighter reflection tint

        if (state == 2) {
            // Full water filling
            context.method_25294(x + 3, y + 2, x + 5, y + 4, waterLight); // Upper body
            context.method_25294(x + 2, y + 4, x + 6, y + 7, waterLight); // Body
            context.method_25294(x + 3, y + 7, x + 5, y + 8, waterDeep);  // Bottom tail shadow
            // The glint is drawn last so it sits over the water body.
            context.method_25294(x + 3, y + 3, x + 4, y + 5, waterGlint); // Small reflection
        } else if (state == 1) {
            // Half water filling (clipped water body)
            context.method_25294(x + 3, y + 2, x + 4, y + 4, waterLight); // Reduced upper body
            // Only columns x+2..x+4 are filled, the left half of the full body's x+2..x+6.
            context.method_25294(x + 2, y + 4, x + 4, y + 7, waterLight); // Half box (left side)
            context.method_25294(x + 3, y + 7, x + 4, y + 8, waterDeep);  // small tail part
            context.method_25294(x + 3, y + 3, x + 4, y + 5, waterGlint);
        }
    }
}
