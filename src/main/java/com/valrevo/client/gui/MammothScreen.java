package com.valrevo.client.gui;

import com.valrevo.screen.MammothScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Mamut (Mammoth) Envanter UI (GUI) ekranı.
 * Eyer yuvası ve takılı sandık sayısına göre uyarı katmanları gösterir.
 */
@Environment(EnvType.CLIENT)
public class MammothScreen extends class_465<MammothScreenHandler> {
    // Minecraft vanilla'nın generic 54 chest (büyük sandık) doku haritasını temel alacağız.
    private static final class_2960 GENERIC_54_TEXTURE = class_2960.method_60656("textures/gui/container/generic_54.png");
    // Eyer doku resmi
    private static final class_2960 HORSE_TEXTURE = class_2960.method_60656("textures/gui/container/horse.png");

    /**
     * Slot layout comes from MammothScreenHandler. This screen only draws the 176x222 frame, the
     * saddle box and the overlays that dim chest rows not yet unlocked.
     */
    public MammothScreen(MammothScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        
        // Mamut GUI genişliği
        this.field_2792 = 176;
        // Slot yapısı Generic 54 formatında olduğu için arka plan yüksekliğini ayarlayalım
        this.field_2779 = 222; 
        
        this.field_25268 = 6;
        this.field_25270 = 128;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Vanilla chest (sandık) çerçevesini iki parça halinde çizer
        context.method_25302(GENERIC_54_TEXTURE, x, y, 0, 0, this.field_2792, 125);
        context.method_25302(GENERIC_54_TEXTURE, x, y + 125, 0, 126, this.field_2792, 96);

        // SADDLE (EYER) SLOT MODERNLEŞTİRMESİ (Özel 26x26 Slot Kutusu)
        // Generic 54 UI'de eyer ekleme kutusu yerleşimi
        int slotX = x - 28; // Sol kanada dışarı taşıyoruz
        // The 26x26 saddle box sits at x-28, left of the panel. method_25394 repeats these offsets
        // for the tooltip hit test, so change both together.
        int slotY = y + 14;

        // Kutu kenarlı şık slot çerçevesi (26x26)
        context.method_25294(slotX, slotY, slotX + 26, slotY + 26, 0xC0101010); // Yarı saydam koyu dış kenar
        context.method_25294(slotX + 1, slotY + 1, slotX + 25, slotY + 25, 0xFF373737); // İç koyu grimsi gölge
        context.method_25294(slotX + 5, slotY + 3, slotX + 23, slotY + 21, 0xFF8B8B8B); // Göz ile görülen orta ton doku
        context.method_25294(slotX + 6, slotY + 4, slotX + 22, slotY + 20, 0xFF373737); // Eşya konumu

        // Handler slot 0 is the saddle slot. The placeholder icon is drawn only while it is empty.
        class_1735 saddleSlot = this.field_2797.method_7611(0);
        if (saddleSlot.method_7677().method_7960()) {
            // Eyer takılı değilse 18x18 eyer doku simgesini iç ortalamasına basıyoruz
            context.method_25302(HORSE_TEXTURE, x - 22, y + 18, 18, 18, 18, 18);
        }

        // Takılı sandık sayısına göre uyarı katmanları
        int chestCount = this.field_2797.getChestCount();
        
        // Chest rows start at y+17 and are 18 px high. No chest dims all six rows (y+17..y+125),
        // one chest dims only the lower three from y+71, and two leave every row visible. Text is
        // centred at x+88, half the 176 width.
        if (chestCount == 0) {
            // Tüm sandık alanını kaplayan uyarı katmanı
            context.method_25294(x + 7, y + 17, x + 169, y + 125, 0xBB181818); // Yarı şeffaf koyu gri bir loş tabaka
            context.method_25300(this.field_22793, "§cKargo Sandığı Takılmadı", x + 88, y + 54, 0xFFFFFF);
            context.method_25300(this.field_22793, "§eSağ tık ile 2 adet sandık ekleyin", x + 88, y + 68, 0xFFFFFF);
        } else if (chestCount == 1) {
            // Alt satırda uyarı/dikkat çektirici basamak
            context.method_25294(x + 7, y + 71, x + 169, y + 125, 0x99181818); // Yarı şeffaf koyu gri bir loş tabaka
            context.method_25300(this.field_22793, "§e(Çift sandık için 1 sandık daha ekleyin)", x + 88, y + 94, 0xFFFFFF);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);

        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Eyer üzerine mouse gelince açıklamasını gösterir
        int slotX = x - 28;
        int slotY = y + 14;
        // Bounds are inclusive. The tooltip only shows when the hovered slot holds no item, so it
        // does not stack on the item tooltip drawn just above.
        if (mouseX >= slotX && mouseX <= slotX + 26 && mouseY >= slotY && mouseY <= slotY + 26
                && (this.field_2787 == null || !this.field_2787.method_7681())) {
            context.method_51438(this.field_22793, class_2561.method_43471("gui.ice_age_survival.mammoth.saddle_slot"), mouseX, mouseY);
        }
    }
}
