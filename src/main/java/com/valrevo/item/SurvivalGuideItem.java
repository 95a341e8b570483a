/*
 * Gives players a written survival guide book and opens a reading screen when it is used. On use,
 * ensureBookContent first fills any missing page or title component. The client side then opens
 * the screen through a helper class looked up by name. The server side rebuilds the pages in the
 * player's language from PlayerLanguageManager and passes the stack to the player's method_7315.
 * The static builders createGuideBook and createBookContent are shared with other code, and both
 * default to Turkish ("tr") when no language is given. The page text is literal and hard-coded in
 * two language variants.
 */
package com.valrevo.item;

import com.valrevo.init.ModItems;
import com.valrevo.survival.language.PlayerLanguageManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_9262;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

/**
 * 📔 Buz Devri Hayatta Kalma Rehberi (Survival Guide)
 * 
 * Fiziksel bir kitap olan Rehberi elde tutarken sağ tık yapıldığında 
 * hayatta kalma mekaniklerini hikaye şeklinde anlatan ekran (GUI) açılır.
 * Kitap içeriği oyuncunun diline göre (İngilizce / Türkçe) oluşturulur.
 */
public class SurvivalGuideItem extends class_1792 {
    public SurvivalGuideItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // This runs on both sides before the branch, so a stack made without components still has
        // a title and default Turkish pages. It only sets components that are absent and never
        // replaces existing ones.
        ensureBookContent(itemStack);

        // The branch splits the work: when method_8608 is true the screen is opened locally;
        // otherwise the page content is rewritten for the player.
        if (world.method_8608()) {
            // İstemci tarafında ekranı reflection ile açıyoruz (Sunucu sınıf yüklemesini engellemek için)
            openClientGui(itemStack);
        } else {
            // Sunucuda içeriği oyuncunun diline göre yenile ve kitap ekranını aç
            if (user instanceof class_3222 serverPlayer) {
                // The server rebuilds the pages on every use and overwrites whatever
                // ensureBookContent set, so a language change shows on the next use. For example
                // "en_us" gives the English pages, while "tr_tr" or any code not starting with
                // "en" gives the Turkish ones.
                String lang = PlayerLanguageManager.getLanguage(serverPlayer);
                itemStack.method_57379(class_9334.field_49606, createBookContent(lang));
                // The component is set before this call, so method_7315 receives the stack that
                // already holds the pages for the player's language.
                serverPlayer.method_7315(itemStack, hand);
            }
        }

        // The sound plays on both sides whatever the branch did, including when the screen helper
        // failed or the user is not a class_3222.
        user.method_5783(class_3417.field_17481, 1.0f, 1.0f);
        // The same stack instance is returned, and the world's method_8608 value is passed as the
        // flag, so the result differs between the two sides.
        return class_1271.method_29237(itemStack, world.method_8608());
    }

    // İstemci GUI açıcı (MinecraftClient class-load dışarı çıkarmak için)
    private void openClientGui(class_1799 itemStack) {
        // The helper is named only as a string, so this class has no compile-time reference to it,
        // and it is loaded only when this client branch runs.
        try {
            Class<?> clientHelper = Class.forName("com.valrevo.client.gui.SurvivalGuideClientHelper");
            // The receiver is null, so openGuide must be a static method taking one class_1799.
            // Any Throwable is dropped, including a missing class, a missing method or an
            // exception thrown inside openGuide, so use still reaches the sound and the return.
            clientHelper.getMethod("openGuide", class_1799.class).invoke(null, itemStack);
        } catch (Throwable e) {
            // Sessizce geç, GUI açılamasa bile oyun çökmesin
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // These two fixed translation keys are added before super's call, so they appear above
        // anything super appends.
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.survival_guide.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.survival_guide.1"));
        super.method_7851(stack, context, tooltip, type);
    }

    /**
     * Each of the two components is checked and filled on its own. A stack that has pages but no
     * title gets only the title, and missing pages default to Turkish through createBookContent().
     */
    public static void ensureBookContent(class_1799 itemStack) {
        if (!itemStack.method_57826(class_9334.field_49606)) {
            itemStack.method_57379(class_9334.field_49606, createBookContent());
        }
        if (!itemStack.method_57826(class_9334.field_49631)) {
            itemStack.method_57379(class_9334.field_49631, class_2561.method_43471("item.ice_age_survival.survival_guide_title"));
        }
    }

    /**
     * The no-argument form always builds the Turkish book.
     */
    public static class_1799 createGuideBook() {
        return createGuideBook("tr");
    }

    /**
     * Unlike ensureBookContent, both components are set unconditionally on a fresh stack of
     * ModItems.SURVIVAL_GUIDE, so the caller's language always wins.
     */
    public static class_1799 createGuideBook(String lang) {
        class_1799 itemStack = new class_1799(ModItems.SURVIVAL_GUIDE);
        itemStack.method_57379(class_9334.field_49606, createBookContent(lang));
        itemStack.method_57379(class_9334.field_49631, class_2561.method_43471("item.ice_age_survival.survival_guide_title"));
        return itemStack;
    }

    /**
     * This delegates to "tr", so callers with no language get the Turkish pages.
     */
    public static class_9302 createBookContent() {
        return createBookContent("tr");
    }

    public static class_9302 createBookContent(String lang) {
        // The language check is a case-insensitive prefix test: "EN_GB" and "en_us" select
        // English, while null, "tr_tr" and "de_de" all select Turkish.
        boolean isEn = lang != null && lang.toLowerCase().startsWith("en");
        // Each branch adds eight pages in chapter order. The § codes are Minecraft formatting
        // codes, with §r resetting the style. Page text is literal rather than translation keys,
        // so it is not affected by the client's language files.
        List<class_9262<class_2561>> pages = new ArrayList<>();
        
        if (isEn) {
            pages.add(class_9262.method_57137(class_2561.method_43470("§1§l❄ 1. AWAKENING ❄§r\n\nWhen I forced my eyes open, only this torn shelter remained from the cargo plane wreckage. The thermometer reads -30 degrees.\n\nIn this frozen apocalypse, there is only one golden rule of survival:\n§4§lNever freeze.§r")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§9§l🌡 2. BODY HEAT & BLIZZARD 🌡§r\n\nStanding exposed across the glaciers steadily drains your core body temperature. When a whiteout blizzard strikes, hypothermia accelerates 3x faster.\n\nThe moment frost creeps across your vision, seek wind shelter or a fire immediately.")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§4§l🔥 3. FIRE IN THE GALE 🔥§r\n\n§c§lWARNING:§r Torches and campfires exposed to open snowfall and storm winds will fizzle out and emit smoke!\n\nAlways build your hearth beneath a shelter canopy, a rock overhang, or an insulated roof.")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§1§l💧 4. ICE WATER & THERMOS 💧§r\n\nDrinking unheated river runoffs or raw melted snow chills your stomach, rapidly accelerating hypothermia.\n\nBoil water over campfire embers and store it in an insulated thermos. Hot water radiates internal warmth, protecting you from freezing.")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§6§l🛡 5. THERMAL INSULATION 🛡§r\n\nFreezing gale winds leak through ordinary planks and cobblestone walls, leeching heat from any primitive cabin.\n\nConstructing §lInsulated Wooden Walls§r completely blocks the biting blizzard chill and traps hearth warmth inside your shelter.")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§c§l\u26a0\ufe0f 6. HAZARDS & INJURIES \u26a0\ufe0f§r\n\nDeceitful powder snow and jagged crevasses swallow unwary explorers. Falling into deep fissures can fracture limb bones, crippling movement.\n\nAlways carry wooden splints to treat fractures, and wear framed snowshoes to walk across powder snow safely.")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§2§l📻 7. RADIO FREQUENCIES 📻§r\n\nScavenge radio parts from abandoned stations to build a frequency scanner.\n\nSweep the dial between 88-108 MHz to track transmission signals:\n• 89.1 MHz: Inuit Shelters\n• 94.5 MHz: Outpost Alpha\n• 103.2 MHz: Subterranean Facility")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§5§l⚙ 8. REACTOR WHISPERS ⚙§r\n\nOn 103.2 MHz, faint rhythmic clicks echo from a dormant geothermal complex buried deep beneath the ice sheet.\n\nSalvaged logs hint that 3 lost apparatuses—an igniter, a pressure regulator, and an override disk—must be restored to the subterranean terminal...")));
            // Both branches pass the same trailing 0 and true and differ only in title, author and
            // pages.
            return new class_9302(class_9262.method_57137("Polar Survival Guide"), "Arctic Explorer", 0, pages, true);
        } else {
            pages.add(class_9262.method_57137(class_2561.method_43470("§1§l❄ 1. UYANIŞ ❄§r\n\nGözlerimi açtığımda kargo uçağı enkazından geriye sadece bu yırtık sığınak kalmıştı. Termometre -30 dereceyi gösteriyor.\n\nBu buzul kıyametinde hayatta kalmanın tek bir altın kuralı var:\n§4§lAsla donma.§r")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§9§l🌡 2. VÜCUT ISISI & TİPİ 🌡§r\n\nAçık buzullarda korunmasız durmak iç sıcaklığını acımasızca tüketir. Görüşü sıfıra indiren beyaz fırtına (whiteout) koptuğunda soğuma 3 kat hızlanır.\n\nGözlerinin kenarları buz kristalleriyle buğulandığında derhal bir ateşe sığın.")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§4§l🔥 3. FIRTINADA ATEŞ 🔥§r\n\n§c§lDİKKAT:§r Açık havadaki meşaleler ve kamp ateşleri, tipi rüzgarı ve kar yağışı altında saniyeler içinde cızırdayarak söner!\n\nAteş ocağını daima bir çadır brandası, kaya oyuğu veya koruyucu bir çatı altına kurmalısın.")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§1§l💧 4. BUZLU SU VE TERMOS 💧§r\n\nDonmuş nehirlerden veya çiğ kardan su içmek iç organları dondurarak ölümcül hipotermiyi hızlandırır.\n\nSuyu kamp ateşinde kaynatıp termosa doldur. Sıcak su içmek vücuda içten gelen bir sıcaklık (+Isı) yayarak dondurucu rüzgarlara direnç kazandırır.")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§6§l🛡 5. TERMAL YALITIM 🛡§r\n\nSıradan tahta veya taş barakaların aralıklarından rüzgar sızar ve barınağın ısısını çalar.\n\nKürk ve liflerle güçlendirilmiş §lYalıtımlı Ahşap Duvarlar§r inşa etmek, dışarıdaki dondurucu fırtınanın içeri girmesini engeller ve ocağın ısısını odada tutar.")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§c§l\u26a0\ufe0f 6. TEHLİKELER & KIRIKLAR \u26a0\ufe0f§r\n\nGörünmez buzul yarıkları ve yumuşak pudra kar kâşifleri yutar. Derin kanyonlara düşmek bacak kemiklerini kırıp hareketi felç edebilir.\n\nYanında daima ahşap atel (splint) taşı. Pudra karda batmadan yürümek için ise çerçeveli kar ayakkabısı şarttır.")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§2§l📻 7. RADYO FREKANSLARI 📻§r\n\nTerk edilmiş meteoroloji üslerinden telsiz parçaları toplayarak bir alıcı inşa et.\n\nKadranı 88-108 MHz arasında dikkatle çevir:\n• 89.1 MHz: İglo Yerleşimi\n• 94.5 MHz: Karakol Alpha\n• 103.2 MHz: Yeraltı Tesisi")));
            pages.add(class_9262.method_57137(class_2561.method_43470("§5§l⚙ 8. REAKTÖR FISILTILARI ⚙§r\n\n103.2 MHz frekansında buzun metrelerce altındaki devasa jeotermal tesisin zayıf tıkırtıları yankılanıyor. Çekirdek uyuyor.\n\nEski kayıtlar; ateşleme için karakollara saçılmış 3 kritik aygıtın (ateşleyici, basınç regülatörü ve yetki diski) terminale getirilmesini fısıldıyor...")));
            // Turkish is the fallback branch for every language that is not English, including
            // null.
            return new class_9302(class_9262.method_57137("Kutup Hayatta Kalma Rehberi"), "Kutup Araştırmacısı", 0, pages, true);
        }
    }
}
