package com.valrevo.client.gui;

import com.valrevo.init.ModSounds;
import com.valrevo.network.RadioPayloads;
import com.valrevo.screen.RadioScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_465;

/**
 * Analog telsiz kontrol ekranı.
 * Radyo arayüzü dokulara ihtiyaç duymadan (düz dikdörtgenlerle) çizilir;
 * frekans tarama, sinyal kalitesi ledleri ve morse şeridi içerir.
 */
@Environment(EnvType.CLIENT)
public class RadioScreen extends class_465<RadioScreenHandler> {

    // Frekans Sınırları
    private static final float MIN_FREQ = 88.0f;
    /**
     * Dial range in MHz. The scale, needle, mouse mapping and scroll clamp all use these bounds.
     */
    private static final float MAX_FREQ = 108.0f;

    // Ekran durumu ve sunucudan gelen sinyal verileri
    private float currentFrequency = 94.5f;
    /**
     * Set by a left click inside the dial and cleared only by a left-button release. While it is
     * set, dragging with any button retunes.
     */
    private boolean isDraggingDial = false;
    private float signalStrength = 0.0f;
    /**
     * -1 means no signal yet. Any value of 0 or less shows the out-of-range text.
     */
    private int distance = -1;
    private String stationName = "TARANIYOR...";
    private String morseCode = "---";

    /**
     * Counts screen ticks; sounds fire on every 15th tick.
     */
    private int soundTicker = 0;
    private int textScrollTick = 0;

    public RadioScreen(RadioScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = 230;
        this.field_2779 = 185;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centres the title: (230 - title width) / 2.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
        this.field_25268 = 8;

        // Ekran açıldığında mevcut frekansı sunucuya bildir
        sendTuningPacket(currentFrequency);
    }

    /**
     * Only the display fields are updated here. freq goes to the handler alone and never
     * overwrites currentFrequency, so the player's own tuning is kept.
     */
    public void updateFromServer(float freq, float strength, int dist, String name, String morse) {
        this.signalStrength = strength;
        this.distance = dist;
        this.stationName = name;
        this.morseCode = morse;
        this.field_2797.updateSignal(freq, strength, dist, name, morse);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = this.field_2776;
        int y = this.field_2800;

        // --- MODERN RADYO ŞASE ÇERÇEVESİ ---
        context.method_25294(x, y, x + this.field_2792, y + this.field_2779, 0xFF1D2226); // Koyu metalik dış kenarlık
        context.method_25294(x + 2, y + 2, x + this.field_2792 - 2, y + this.field_2779 - 2, 0xFF282F35); // Metalik buz şase
        context.method_25294(x + 4, y + 4, x + this.field_2792 - 4, y + this.field_2779 - 4, 0xFF1E2327); // Ana şasi çizgisi

        // Köşelere Radyo Vidaları/Dişleri Efektleri Ekleyelim
        drawRivet(context, x + 8, y + 8);
        drawRivet(context, x + this.field_2792 - 12, y + 8);
        drawRivet(context, x + 8, y + this.field_2779 - 12);
        drawRivet(context, x + this.field_2792 - 12, y + this.field_2779 - 12);

        // --- ANALOG FREKANS SKALASI ---
        int dialX = x + 18;
        int dialY = y + 26;
        int dialWidth = 194;
        int dialHeight = 44;

        // Skala kenarlığı ve koyu zemin
        context.method_25294(dialX - 2, dialY - 2, dialX + dialWidth + 2, dialY + dialHeight + 2, 0xFF101416); // Koyu şase
        context.method_25294(dialX, dialY, dialX + dialWidth, dialY + dialHeight, 0xFF0D1C12); // Skala zemini

        // Frekans Skala çizgileri (88 - 108)
        for (int f = 88; f <= 108; f += 2) {
            // Scale mapping is x = dialX + 10 + ratio * 174, leaving 10 px margins. For 98 MHz,
            // ratio 0.5 gives dialX + 97. The needle and updateFrequencyFromMouse use the same
            // mapping.
            float ratio = (f - MIN_FREQ) / (MAX_FREQ - MIN_FREQ);
            int lineX = dialX + 10 + (int) (ratio * (dialWidth - 20));
            
            // Çentikler ve sayı yazıları
            context.method_25294(lineX, dialY + 4, lineX + 1, dialY + 16, 0xFF5B8A68); // Ana çentik
            context.method_51433(this.field_22793, String.valueOf(f), lineX - 6, dialY + 18, 0xFF72AB83, false); // Skala sayısı

            // Ara çentikler
            if (f < 108) {
                // Minor tick at each odd MHz between the major ticks, with none after 108.
                float midRatio = ((f + 1) - MIN_FREQ) / (MAX_FREQ - MIN_FREQ);
                int midLineX = dialX + 10 + (int) (midRatio * (dialWidth - 20));
                context.method_25294(midLineX, dialY + 8, midLineX + 1, dialY + 14, 0xFF3D6147);
            }
        }

        // Skala üzerinde hareket eden analog radyo ibresi (İğnesi)
        float needleRatio = (currentFrequency - MIN_FREQ) / (MAX_FREQ - MIN_FREQ);
        int needleX = dialX + 10 + (int) (needleRatio * (dialWidth - 20));
        context.method_25294(needleX - 1, dialY + 2, needleX + 2, dialY + dialHeight - 4, 0xFFFF2222); // Kırmızı gölge
        context.method_25294(needleX, dialY + 2, needleX + 1, dialY + dialHeight - 4, 0xFFFF8888); // Parlak kırmızı çizgi

        // --- SİNYAL KALİTE LEDLERİ (VİTAL SIGNAL) ---
        int ledBaseX = x + 24;
        int ledBaseY = y + 80;
        
        context.method_51439(this.field_22793, class_2561.method_43471("gui.ice_age_survival.radio.signal"), ledBaseX, ledBaseY + 2, 0xFFAAAAAA, false);

        int[] ledColors = {0xFFFF2222, 0xFFFF8800, 0xFFFFEE00, 0xFF44EE44, 0xFF00FFAA};
        // The lit LED count rounds up: strength 0.5 gives 2.5, so 3 LEDs. Any strength above 0
        // lights at least one, and 1.0 lights all five.
        int activeLeds = class_3532.method_15386(signalStrength * 5.0f);

        for (int i = 0; i < 5; i++) {
            int lx = ledBaseX + 54 + i * 16;
            boolean isLit = i < activeLeds;
            int color = isLit ? ledColors[i] : 0xFF2A332C;

            context.method_25294(lx - 1, ledBaseY - 1, lx + 9, ledBaseY + 9, 0xFF0E1410); // LED çerçevesi
            context.method_25294(lx, ledBaseY, lx + 8, ledBaseY + 8, color); // LED ışığı
            
            if (isLit) {
                // Ledin içine parlak beyazlık (Glow)
                context.method_25294(lx + 2, ledBaseY + 2, lx + 4, ledBaseY + 4, 0xFFFFFFFF);
            }
        }

        // --- BİLGİ EKRANI (FREKANS/MESAFE/KANAL GÖSTERGESİ) ---
        int crtX = x + 18;
        int crtY = y + 100;
        context.method_25294(crtX - 1, crtY - 1, crtX + 195, crtY + 48, 0xFF101416); // Ekran kenar şaseleri
        context.method_25294(crtX, crtY, crtX + 194, crtY + 47, 0xFF0A140F); // Ekran siyahlığı

        // Ekranda dinamik yazı bilgileri (Frekans, Kanal, Sinyal Mesafesi)
        context.method_51439(this.field_22793, 
            class_2561.method_43469("gui.ice_age_survival.radio.freq", currentFrequency), 
            crtX + 8, crtY + 6, 0xFF44FF88, false);

        // Only a positive distance is shown as a number.
        class_2561 distText = distance > 0 
            ? class_2561.method_43469("gui.ice_age_survival.radio.distance", distance)
            : class_2561.method_43471("gui.ice_age_survival.radio.out_of_range");
        context.method_51439(this.field_22793, distText, crtX + 8, crtY + 18, 0xFF77DDAA, false);

        // The channel name is highlighted above 0.4 strength, the same threshold that switches the
        // sound from static to morse.
        context.method_51439(this.field_22793, 
            class_2561.method_43469("gui.ice_age_survival.radio.channel", stationName), 
            crtX + 8, crtY + 30, signalStrength > 0.4f ? 0xFFFFAA00 : 0xFF667766, false);

        // --- MORSE KOD ŞERİDİ ---
        int tickerY = y + 154;
        context.method_25294(x + 18, tickerY, x + 212, tickerY + 16, 0xFF14191C); // Şerit kasası çizgisi
        
        // Morse text shows above 0.2, lower than the 0.4 needed for morse sound. Between the two
        // thresholds the text appears while static plays.
        class_2561 tickerText = signalStrength > 0.2f 
            ? class_2561.method_43469("gui.ice_age_survival.radio.morse", morseCode) 
            : class_2561.method_43471("gui.ice_age_survival.radio.static");
            
        context.method_51439(this.field_22793, tickerText, x + 24, tickerY + 4, 0xFFDDDD88, false);
    }

    private void drawRivet(class_332 context, int rx, int ry) {
        context.method_25294(rx, ry, rx + 4, ry + 4, 0xFF555E66);
        context.method_25294(rx + 1, ry + 1, rx + 3, ry + 3, 0xFF7A8691);
    }

    // --- KULLANICI GIRDILERI VE MOUSE İŞLEMLERİ ---

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Mouse frekans skalasına tıkladı mı? (Skala tıklama alanı kontrolü)
            int dialX = this.field_2776 + 18;
            int dialY = this.field_2800 + 26;
            int dialWidth = 194;
            int dialHeight = 44;

            // The hit area is the whole 194 px box, including its 10 px margins. Clicks in the
            // margins clamp to 88 or 108.
            if (mouseX >= dialX && mouseX <= dialX + dialWidth && mouseY >= dialY && mouseY <= dialY + dialHeight) {
                this.isDraggingDial = true;
                updateFrequencyFromMouse(mouseX);
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // Retunes for any held button while the drag flag is set.
        if (this.isDraggingDial) {
            updateFrequencyFromMouse(mouseX);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0 && this.isDraggingDial) {
            this.isDraggingDial = false;
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Fare tekeriyle frekansı 0.1 adımlarla değiştir
        float newFreq = class_3532.method_15363(currentFrequency + (float) verticalAmount * 0.1f, MIN_FREQ, MAX_FREQ);
        // One wheel notch (±1.0) moves the dial 0.1 MHz. At a limit the clamped value equals the
        // current one, so the event passes to super instead. The result is re-rounded to one
        // decimal to drop float drift.
        if (Math.abs(newFreq - currentFrequency) > 0.01f) {
            currentFrequency = (float) Math.round(newFreq * 10.0f) / 10.0f;
            sendTuningPacket(currentFrequency);
            playDialTickSound();
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    private void updateFrequencyFromMouse(double mouseX) {
        // x+28 and 174 match the drawn scale (dialX + 10, width - 20). Example: a mouse at x+115
        // gives ratio 87/174 = 0.5, i.e. 98.0 MHz.
        int dialX = this.field_2776 + 28;
        int dialWidth = 174;

        // Mouse X pozisyonunu 0.0 - 1.0 arası ratio orana çeviriyoruz
        float ratio = class_3532.method_15363((float) (mouseX - dialX) / (float) dialWidth, 0.0f, 1.0f);
        float newFreq = MIN_FREQ + ratio * (MAX_FREQ - MIN_FREQ);

        // Frekansı 0.1 adımlarına yuvarla (92.34 vb değil sadece 92.3 vb gitsin)
        newFreq = (float) Math.round(newFreq * 10.0f) / 10.0f;

        // Packets and tick sounds go out only when the rounded value moves by a full step, not on
        // every drag event. Adjacent tenths can differ by just under 0.1f, so half a step is the
        // threshold.
        if (Math.abs(newFreq - currentFrequency) > 0.05f) {
            currentFrequency = newFreq;
            sendTuningPacket(currentFrequency);
            playDialTickSound();
        }
    }

    // --- ANALOG KADRAN SESİ (FM TICK SOUND VE STATİK TONU) ---

    private void sendTuningPacket(float freq) {
        ClientPlayNetworking.send(new RadioPayloads.TuneFrequencyC2SPayload(freq));
    }

    private void playDialTickSound() {
        if (this.field_22787 != null && this.field_22787.field_1724 != null) {
            this.field_22787.method_1483().method_4873(class_1109.method_4757(ModSounds.RADIO_DIAL_TICK, 1.2f, 0.5f));
        }
    }

    @Override
    protected void method_37432() {
        super.method_37432();
        this.soundTicker++;
        this.textScrollTick++;

        // Sounds play only while a player is present.
        if (this.field_22787 != null && this.field_22787.field_1724 != null) {
            // Sinyal gücüne göre her 15 tickte morse ya da statik ses
            if (this.soundTicker % 15 == 0) {
                // At full strength morse plays at pitch 1.8 and volume 0.85. At zero strength
                // static plays at volume 0.45, with pitch randomised between 0.9 and 1.1.
                if (signalStrength > 0.4f) {
                    // Morse sesi; sinyal güçlendikçe pitch yükselir
                    float pitch = 1.0f + (signalStrength * 0.8f);
                    this.field_22787.method_1483().method_4873(class_1109.method_4757(ModSounds.RADIO_MORSE, pitch, signalStrength * 0.85f));
                } else {
                    // Zayıf sinyalde statik ses
                    float staticVol = (1.0f - signalStrength) * 0.45f;
                    this.field_22787.method_1483().method_4873(class_1109.method_4757(ModSounds.RADIO_STATIC, 0.9f + (float) Math.random() * 0.2f, staticVol));
                }
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Tooltips are drawn after super so they appear above the slots.
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }
}
