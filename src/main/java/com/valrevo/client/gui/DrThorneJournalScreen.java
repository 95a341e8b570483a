/*
 * Shows one volume of a journal item as a three-page book with a localized title above it. The
 * static resolveContents runs first, inside the super call: it reads the volume number from the
 * stack and the client language, then builds the page list for the superclass. The constructor
 * then repeats the language check to set isTurkish, which the render override uses to pick the
 * title text. Page text and title follow the same rule: Turkish when the language code starts with
 * "tr" or cannot be read, English otherwise.
 */
package com.valrevo.client.gui;

import com.valrevo.item.DrThorneJournalItem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3872;

/**
 * Book screen showing the pages of a Dr. Thorne journal volume
 * in Turkish or English, with a title drawn above the book.
 */
@Environment(EnvType.CLIENT)
public class DrThorneJournalScreen extends class_3872 {

    /**
     * Fixed at construction, so a language change while the screen is open leaves the title in the
     * old language.
     */
    private final boolean isTurkish;

    /**
     * The super call must be the first statement, so the pages come from a static helper that
     * cannot set this field; the language check below therefore runs a second time to fill
     * isTurkish.
     */
    public DrThorneJournalScreen(class_1799 stack) {
        super(resolveContents(stack));
        // Defaults to Turkish and keeps that default when the client, its language manager or the
        // code is null.
        String lang = "tr";
        class_310 client = class_310.method_1551();
        if (client != null && client.method_1526() != null) {
            String code = client.method_1526().method_4669();
            if (code != null) lang = code.toLowerCase();
        }
        this.isTurkish = lang.startsWith("tr");
    }

    /**
     * Each branch adds exactly three pages, so every volume opens as a three-page book.
     */
    private static class_3872.class_3931 resolveContents(class_1799 stack) {
        // Only 0, 2 and 3 have their own branches; any other value, including 1 and negative
        // numbers, falls through to the final else and gets the default set.
        int volume = DrThorneJournalItem.getVolume(stack);

        // Pick Turkish or English page text from the client language; Turkish when it is unknown
        String lang = "tr";
        // Same check as the constructor; the two must stay in step, or the title and the pages
        // could end up in different languages.
        class_310 client = class_310.method_1551();
        if (client != null && client.method_1526() != null) {
            String code = client.method_1526().method_4669();
            if (code != null) lang = code.toLowerCase();
        }
        // The code is lowercased first, so "tr_tr" and "TR_TR" both count as Turkish while "en_us"
        // selects English.
        boolean isTr = lang.startsWith("tr");

        // Each page is a literal text component; the § sequences inside the strings are Minecraft
        // formatting codes that set colour and bold, and §r resets them.
        List<class_2561> pages = new ArrayList<>();

        // Each volume branch has a Turkish and an English list whose pages line up one-to-one, so
        // an edit to one language should be mirrored in the other.
        if (volume == 0) {
            if (isTr) {
                pages.add(class_2561.method_43470("§4§lDR. ALISTAIR THORNE§r\n§8[Saha Araştırması - Ön Rapor #00]§r\n\n§728 Eylül 2041§r\nKutup ekspedisyonumuzun 14. günü. Gökyüzü haftalardır donuk gri bir sisle kaplı. Havadaki soğuma hızı meteorolojik modellerimizin fersah fersah ötesinde. Bugün buzul vadisinin altındaki çatlaklardan yükselen sıcak kükürt buharını ilk kez tespit ettik."));
                pages.add(class_2561.method_43470("§1§lİLK TERMAL İPUÇLARI§r\n\nİglo yerleşimindeki yerliler kadim bir efsaneden bahsediyor: 'Yerin karnında uyuyan alev kalbi'.\n\nÖlçüm cihazlarımız Y=-30 derinliğinde devasa bir hidrotermal damar ağı gösteriyor. Bu sadece bir keşif değil; yaklaşan Büyük Don felaketinde insanlığın tek kurtuluş şansı olabilir."));
                pages.add(class_2561.method_43470("§1§lBOREAS PROJESİ DOĞUYOR§r\n\nHükümete acil telgraf çektim. Bu vadiye devasa bir jeotermal reaktör kompleksi kurmalıyız. Yerin altındaki ısıyı yüzeye pompalayarak vadide donmayan yapay bir vaha yaratacağız.\n\nEkskavatörler ve sondaj makineleri haftaya limana varacak. Deneylere başlıyoruz."));
            } else {
                pages.add(class_2561.method_43470("§4§lDR. ALISTAIR THORNE§r\n§8[Field Survey - Preliminary Log #00]§r\n\n§7September 28, 2041§r\nDay 14 of the polar expedition. The sky has been veiled in a dull frozen haze for weeks. The cooling rate defies every meteorological projection we possess. Today, our sensors detected plumes of warm sulfur steam rising through deep crevasse fissures."));
                pages.add(class_2561.method_43470("§1§lFIRST GEOTHERMAL TRACES§r\n\nThe native hunters in the igloo encampment speak of an ancient myth: 'The Fire Heart Sleeping Beneath the Frost'.\n\nOur seismic probes confirm a colossal hydrothermal vein network at Y=-30. This is not mere discovery; it is humanity's sole sanctuary against the impending Great Freeze."));
                pages.add(class_2561.method_43470("§1§lPROJECT BOREAS IS BORN§r\n\nI dispatched an urgent wire to the council. We must construct a massive subterranean geothermal facility right here. By harnessing mantle heat, we can forge a heated microclimate across this entire valley.\n\nExcavators and deep-bore drilling rigs arrive next week. The experiments begin."));
            }
        } else if (volume == 2) {
            if (isTr) {
                pages.add(class_2561.method_43470("§4§lDR. ALISTAIR THORNE§r\n§8[Boreas Projesi - Kayıt #07]§r\n\n§729 Kasım 2041§r\nReaktör Odası'nda açıklayamadığımız olaylar yaşanıyor. Soğutma borularındaki kriyojenik basınç aniden tersine döndü. Isı üretmek yerine çekirdek çevredeki tüm ısıyı çılgınca emiyor!"));
                pages.add(class_2561.method_43470("§1§lKRİYOJENİK ANOMALİ§r\n\nEkskavatörler yerin derinliklerinde garip bir kristal damarına rastladı. Saf, parıldayan mavi buz kristalleri... Dokunduğumuz anda kriyojenik şok dalgaları yayıyor.\n\nTüm basınç vanaları buz tuttu. Alarm lambaları durmaksızın kırmızı yanıp sönüyor."));
                pages.add(class_2561.method_43470("§1§l103.2 MHz SİNYALİ§r\n\nTelsiz frekansını §c103.2 MHz§r'e kilitledim. Eğer yüzey bağlantımız koparsa, acil durum sığınağının ve reaktörün sinyali bu frekanstan yayın yapacak.\n\nEğer bunu okuyorsan, yer altı tesisine inmek için yanına mutlaka bir §6Reaktör Anahtarı§r al."));
            } else {
                pages.add(class_2561.method_43470("§4§lDR. ALISTAIR THORNE§r\n§8[Project Boreas - Log #07]§r\n\n§7November 29, 2041§r\nInexplicable phenomena in the Reactor Chamber. Cryogenic pressure inside the coolant conduits suddenly inverted. Instead of generating heat, the core is rapidly siphoning ambient thermal energy!"));
                pages.add(class_2561.method_43470("§1§lCRYOGENIC ANOMALY§r\n\nExcavators breached an anomalous crystalline vein deep below. Pure, glowing blue ice crystals... They discharge thermal-shock pulses upon contact.\n\nPressure valves are frozen solid. Emergency alarm strobes blink incessantly."));
                pages.add(class_2561.method_43470("§1§l103.2 MHz BEACON§r\n\nI locked our emergency beacon to §c103.2 MHz§r. If surface communications collapse, the subterranean shelter and reactor beacon will broadcast here.\n\nIf you are reading this, you must secure a §6Reactor Key§r to bypass security doors."));
            }
        } else if (volume == 3) {
            if (isTr) {
                pages.add(class_2561.method_43470("§4§lDR. ALISTAIR THORNE§r\n§8[Son Kayıt - Acil Tahliye]§r\n\n§718 Aralık 2041§r\nKritik eşik aşıldı. Termal tersinme durdurulamıyor! Çekirdek ısınmak yerine tüm gezegenin atmosferindeki ısıyı içine çekerek hiper-donma girdabı yaratıyor!"));
                pages.add(class_2561.method_43470("§1§lBÜYÜK DON BAŞLADI§r\n\nDışarısı -70 dereceye fırladı. Tesisin çelik kapıları donarak çatlıyor. Soğutma boruları patladı ve tüm alt katlar devasa buz kütleleriyle kaplandı.\n\nHayatta kalan son mühendislerle birlikte yer altı tonozuna (Vault) çekiliyoruz."));
                pages.add(class_2561.method_43470("§1§lSON EMİR§r\n\nAna terminali kilitledim. Reaktör çekirdeği kriyojenik bir süper kütleye dönüştü. Onu yeniden ateşleyebilecek biri gelene kadar burada buzların altında uyuyacak...\n\nEğer bir gün don çözülürse... bizi unutmayın."));
            } else {
                pages.add(class_2561.method_43470("§4§lDR. ALISTAIR THORNE§r\n§8[Final Log - Evacuation]§r\n\n§7December 18, 2041§r\nCritical threshold breached. The thermal inversion cannot be halted! Instead of radiating energy, the core is vacuuming global thermal energy into a hyper-freeze vortex!"));
                pages.add(class_2561.method_43470("§1§lTHE GREAT FREEZE§r\n\nSurface temperatures plummeted to -70°C. Heavy blast doors are groaning and cracking under frost. Coolant lines ruptured, encasing the lower galleries in colossal sheets of blue ice.\n\nWe are retreating to the subterranean Vault."));
                pages.add(class_2561.method_43470("§1§lFINAL DIRECTIVE§r\n\nI engaged the master terminal lockdown. The core has stabilized into a cryogenic super-mass. Until someone arrives capable of reigniting the ignition coils, it sleeps beneath the permafrost...\n\nIf the world ever thaws... remember us."));
            }
        } else {
            // Fallback branch for every volume number not matched above.
            if (isTr) {
                pages.add(class_2561.method_43470("§1§lDR. ALISTAIR THORNE§r\n§8[Boreas Projesi - Kayıt #01]§r\n\n§714 Ekim 2041§r\nKuzey Kutup Dairesi'ndeki sıcaklıklar her hafta 3 derece daha düşüyor. Hükümetler inkar etse de Büyük Don kapıda. Bugün Outpost Alpha sahasında yerin 120 metre altına ilk derin sondajı vurduk."));
                pages.add(class_2561.method_43470("§1§lJEOTERMAL ÇÖZÜM§r\n\nYerkabuğunun altındaki hidrotermal damarlar inanılmaz bir enerji barındırıyor. Eğer jeotermal reaktörü tam kapasite devreye alabilirsek, bu koca vadide yapay bir mikroklima oluşturup yüz binlerce insan için sığınak sağlayabiliriz."));
                pages.add(class_2561.method_43470("§1§lGÜVENLİK ANAHTARI§r\n\nTesisin güvenliği için Çekirdek Erişim Anahtarlarını (§6Reactor Key§r) yalnızca baş mühendise ve bana teslim ettiler. Acil bir durumda kontrol odasındaki ana terminali sadece bu anahtar açabilir.\n\nTanrı yardımcımız olsun."));
            } else {
                pages.add(class_2561.method_43470("§1§lDR. ALISTAIR THORNE§r\n§8[Project Boreas - Log #01]§r\n\n§7October 14, 2041§r\nTemperatures across the Arctic Circle drop 3 degrees every week. Governments deny it, but the Great Freeze is upon us. Today at Outpost Alpha, we broke ground 120 meters deep for our first deep borehole."));
                pages.add(class_2561.method_43470("§1§lGEOTHERMAL SOLUTION§r\n\nThe hydrothermal veins beneath the bedrock contain immense energy. If we bring the geothermal reactor to full output, we can forge an artificial microclimate across this entire valley to shelter thousands."));
                pages.add(class_2561.method_43470("§1§lSECURITY PROTOCOL§r\n\nFor facility security, the Master Access Keys (§6Reactor Key§r) were entrusted solely to the chief engineer and myself. In an emergency, only this key can override the master terminal in the subterranean hub.\n\nMay heaven protect us."));
            }
        }

        // Wraps the finished list in the superclass's page-contents type; the list order is the
        // page order shown in the book.
        return new class_3872.class_3931(pages);
    }

    /**
     * Draws the normal book first, then the title on top of it.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Calling super first renders the book and its page text, so the title drawn afterwards is
        // not covered by them.
        super.method_25394(context, mouseX, mouseY, delta);

        // Draw the journal title just above the 192-pixel-tall book
        int bookTopY = (this.field_22790 - 192) / 2;
        // The title is chosen from isTurkish, not from the pages, so it only matches the pages as
        // long as both language checks agree.
        String title = isTurkish ? "§6❄ DR. THORNE'UN DENEY GÜNLÜĞÜ ❄" : "§6❄ DR. THORNE'S RESEARCH JOURNAL ❄";
        // Centres the title at half the screen width. Its y is 14 pixels above the book top,
        // clamped to at least 6. For a 240-pixel screen height, bookTopY is (240 - 192) / 2 = 24
        // and the title sits at y = 10. For a 200-pixel height, bookTopY is 4; 4 - 14 = -10 would
        // be off screen, so the clamp puts it at 6.
        context.method_27534(
            this.field_22793, 
            class_2561.method_43470(title), 
            this.field_22789 / 2, 
            Math.max(6, bookTopY - 14),
            0xFFD700
        );
    }
}
