package com.valrevo.client.gui;

import com.valrevo.screen.BackpackScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Expedition backpack screen: the 27 backpack slots in three rows above the player inventory,
 * drawn on the vanilla chest texture.
 */
@Environment(EnvType.CLIENT)
public class BackpackScreen extends class_465<BackpackScreenHandler> {
    private static final class_2960 GENERIC_54_TEXTURE = class_2960.method_60656("textures/gui/container/generic_54.png");
    private static final int ROWS = 3;

    public BackpackScreen(BackpackScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // 17 px of title above the rows, 97 px of player inventory and hotbar below them
        this.field_2779 = 114 + ROWS * 18;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // The chest texture down to the third row, then its player inventory part from one row
        // higher, so its slot frames sit around the handler's player slots (y 86 and 144)
        context.method_25302(GENERIC_54_TEXTURE, x, y, 0, 0, this.field_2792, ROWS * 18 + 17);
        context.method_25302(GENERIC_54_TEXTURE, x, y + ROWS * 18 + 17, 0, 125, this.field_2792, 97);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }
}
