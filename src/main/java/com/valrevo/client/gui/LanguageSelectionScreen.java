/*
 * A client-only screen that offers a choice between Turkish and English. Pressing either button
 * plays two sounds and maps the choice to a locale code. It changes the client language setting
 * only when that code differs from the current one, sends the short code to the server, and then
 * closes the screen. The background, panel and bilingual text are drawn first, and the buttons are
 * drawn over them.
 */
package com.valrevo.client.gui;

import com.valrevo.network.LanguagePayloads;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Türkiye (TR) veya İngiltere (EN) bayraklarıyla ifade edilen
 * buz temalı dil (Language) seçim menüsü.
 */
@Environment(EnvType.CLIENT)
public class LanguageSelectionScreen extends class_437 {

    public LanguageSelectionScreen() {
        super(class_2561.method_43470("Language Selection"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        // The two buttons sit on either side of cx with a 16 px gap. TR spans cx-148 to cx-8, and
        // EN spans cx+8 to cx+148.
        int btnWidth = 140;
        int btnHeight = 28;
        int spacing = 16;

        // 1. TR (Türkçe) Butonu
        class_4185 trBtn = class_4185.method_46430(
                class_2561.method_43470("§l🇹🇷  TÜRKÇE"),
                btn -> selectLanguage("tr")
        ).method_46434(cx - btnWidth - (spacing / 2), cy + 25, btnWidth, btnHeight).method_46431();

        // 2. EN (İngilizce) Butonu
        class_4185 enBtn = class_4185.method_46430(
                class_2561.method_43470("§l🇬🇧  ENGLISH"),
                btn -> selectLanguage("en")
        ).method_46434(cx + (spacing / 2), cy + 25, btnWidth, btnHeight).method_46431();

        // The lambdas passed to method_46430 route both buttons through selectLanguage with "tr"
        // or "en".
        this.method_37063(trBtn);
        this.method_37063(enBtn);
    }

    private void selectLanguage(String lang) {
        class_310 client = this.field_22787;
        // If field_22787 is null, no sound, setting change or packet happens, but method_25419
        // still closes the screen.
        if (client != null) {
            // İstemci tarafında ses çal, dil dosyasını ve ayarlarını güncelle
            client.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
            client.method_1483().method_4873(class_1109.method_4758(class_3417.field_26980, 1.35f));

            // Any input other than a case-insensitive "en" falls to tr_tr. For example, "EN" gives
            // en_us and "tr" gives tr_tr.
            String targetLang = "en".equalsIgnoreCase(lang) ? "en_us" : "tr_tr";

            // Dil ayarını ve çevirileri anında yenile
            try {
                // Anything thrown while changing the setting is caught here, so the packet is
                // still sent and the screen still closes.
                String currentLang = client.field_1690.field_1883;
                // The comparison ignores case, so a stored "EN_US" counts as already set and the
                // save and method_1521 call are skipped.
                if (!targetLang.equalsIgnoreCase(currentLang)) {
                    client.field_1690.field_1883 = targetLang;
                    // field_1883 is assigned before method_4667 and method_1640, so the saved
                    // options hold the new code.
                    client.method_1526().method_4667(targetLang);
                    client.field_1690.method_1640(); // options.txt dosyasını güncelle
                    client.method_1521();
                }
            } catch (Throwable t) {
                // Ignore
            }

            // Seçilen dili sunucu tarafına gönder
            ClientPlayNetworking.send(new LanguagePayloads.SelectLanguageC2SPayload(lang));
        }
        
        // Seçimden sonra ekranı kapat
        this.method_25419(); 
    }

    @Override
    public boolean method_25422() {
        return false; // Oyun duraklatılmaz
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Tüm ekranı koyu bir gradyanla kapla
        context.method_25296(0, 0, this.field_22789, this.field_22790, 0xD905101A, 0xF202060B);

        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        // === Aesthetic Frosted Panel Frame ===
        int panelW = 340;
        // The panel is 340×170, centred horizontally and raised 10 px. With a height of 240,
        // cy=120 and py=25, so the buttons at cy+25 (145 to 173) fall inside the panel, which ends
        // at 195.
        int panelH = 170;
        int px = cx - panelW / 2;
        int py = cy - panelH / 2 - 10;

        // Ana Köşe Çerçeveleri (Pikselli Buz Stili / Modern UI)
        context.method_25294(px - 1, py - 1, px + panelW + 1, py + panelH + 1, 0xFF35698A);
        // This fill is drawn after the larger border rectangle, so only a 1 px ring of border
        // colour stays visible.
        context.method_25294(px, py, px + panelW, py + panelH, 0xEE0B1926);

        // İnce parlama şeritleri (Shining top bar)
        context.method_25294(px + 2, py + 2, px + panelW - 2, py + 4, 0x5573C6FF);
        context.method_25294(px + 2, py + panelH - 4, px + panelW - 2, py + panelH - 2, 0x33284B66);

        // === Kar Taneleri Süslemeleri ===
        context.method_51433(this.field_22793, "❄", px + 8, py + 8, 0x66A5D8FF, false);
        // The right-hand snowflakes use panelW-14 so that, like the left ones inset by 8, they sit
        // inside the panel edge.
        context.method_51433(this.field_22793, "❄", px + panelW - 14, py + 8, 0x66A5D8FF, false);
        context.method_51433(this.field_22793, "❄", px + 8, py + panelH - 16, 0x66A5D8FF, false);
        context.method_51433(this.field_22793, "❄", px + panelW - 14, py + panelH - 16, 0x66A5D8FF, false);

        // === Karşılama ve Yönlendirme Metinleri ===
        context.method_27534(
                this.field_22793,
                class_2561.method_43470("§b§l❄ FROSTBOUND / BUZUL KIYAMETİ ❄"),
                cx, py + 14,
                0xFFFFFF
        );

        // Line widths are centred on cx, so bilingual lines of different lengths stay aligned with
        // the panel.
        context.method_27534(
                this.field_22793,
                class_2561.method_43470("§fDİLİNİZİ SEÇİN §7| §fCHOOSE YOUR LANGUAGE"),
                cx, py + 32,
                0xA5D8FF
        );

        // Ayraç Çizgisi
        context.method_25294(cx - 100, py + 46, cx + 100, py + 47, 0x444F8BB8);

        context.method_27534(
                this.field_22793,
                class_2561.method_43470("§7Buzul dünyasına adım atmadan önce dilinizi belirleyin."),
                cx, py + 54,
                0xCCCCCC
        );

        context.method_27534(
                this.field_22793,
                class_2561.method_43470("§8Select your language before entering the glacial apocalypse."),
                cx, py + 66,
                0x888888
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background and panel are painted before super.method_25394 so the buttons are drawn
        // on top of them.
        this.method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta); // Butonları çiz
    }
}
