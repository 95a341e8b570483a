/*
 * Covers the creature materials, the books and the reactor parts. killAndCollectDrops spawns and
 * kills a creature and tallies the item entities near it by display name. tooltip renders an
 * item's tooltip as plain strings. The guide and journal checks read book pages and names, and the
 * reactor-part check watches particles recorded by the client host while each part is held.
 */
package com.valrevo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.valrevo.init.ModEntities;
import com.valrevo.init.ModItems;
import com.valrevo.survival.language.PlayerLanguageManager;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class MaterialsAndBooksTest {
    private static final class_3218 WORLD = Host.server().method_30002();

    /**
     * Builds the tooltip with a null player and turns each line into plain text, so assertions
     * compare words without formatting.
     */
    private static List<String> tooltip(class_1799 stack) {
        return stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    /**
     * Spawns the creature at (x, 80, 0.5) and kills it with one 10000-damage hit attributed to the
     * killer. It then sums every item entity in the box x±3, y 77 to 83, z ±3 into a map by
     * display name. For example, two separate single tusks merge to "Mammoth Tusk" = 2. Each item
     * entity is removed after counting so later kills do not count it again.
     */
    private static Map<String, Integer> killAndCollectDrops(class_3222 killer, class_1299<? extends class_1309> type, double x) {
        class_1309 creature = type.method_5883(WORLD);
        creature.method_5808(x, 80, 0.5, 0, 0);
        WORLD.method_8649(creature);
        creature.method_5643(WORLD.method_48963().method_48802(killer), 10000.0f);
        Map<String, Integer> drops = new TreeMap<>();
        for (class_1297 entity : WORLD.method_8335(null, new class_238(x - 3, 77, -3, x + 3, 83, 3), e -> e instanceof class_1542)) {
            class_1799 stack = ((class_1542) entity).method_6983();
            drops.merge(stack.method_7964().getString(), stack.method_7947(), Integer::sum);
            entity.method_31472();
        }
        return drops;
    }

    // J35: the mammoth drops tusks and fur, the bear claws and crystals; tusk and fur repair mammoth plate; their tooltips
    @Test
    void creaturesDropTheMaterialsThatRepairMammothPlate() {
        class_3222 p = Host.join("i8_hunter");
        // The two kills sit 20 blocks apart on x, well outside each other's 3-block collection
        // box.
        Map<String, Integer> mammoth = killAndCollectDrops(p, ModEntities.WOOLLY_MAMMOTH, 48000.5);
        assertTrue(mammoth.get("Mammoth Tusk") >= 1 && mammoth.get("Mammoth Tusk") <= 2, mammoth.toString());
        assertTrue(mammoth.get("Thick Mammoth Fur") >= 2 && mammoth.get("Thick Mammoth Fur") <= 4, mammoth.toString());
        Map<String, Integer> bear = killAndCollectDrops(p, ModEntities.SCARRED_BLIZZARD_BEAR, 48020.5);
        assertTrue(bear.get("Apex Claw") >= 1 && bear.get("Apex Claw") <= 2, bear.toString());
        assertTrue(bear.get("Pure Blue Ice Crystal") >= 2 && bear.get("Pure Blue Ice Crystal") <= 4, bear.toString());

        class_1799 plate = new class_1799(ModItems.MAMMOTH_PLATE_CHESTPLATE);
        assertTrue(ModItems.MAMMOTH_PLATE_CHESTPLATE.method_7878(plate, new class_1799(ModItems.MAMMOTH_TUSK)));
        assertTrue(ModItems.MAMMOTH_PLATE_CHESTPLATE.method_7878(plate, new class_1799(ModItems.THICK_MAMMOTH_FUR)));
        // The claw drops from the bear but is refused as a repair material for mammoth plate,
        // while tusk and fur are accepted.
        assertFalse(ModItems.MAMMOTH_PLATE_CHESTPLATE.method_7878(plate, new class_1799(ModItems.APEX_CLAW)));
        for (class_1792 item : List.of(ModItems.MAMMOTH_TUSK, ModItems.THICK_MAMMOTH_FUR, ModItems.PURE_BLUE_ICE_CRYSTAL, ModItems.APEX_CLAW)) {
            List<String> lines = tooltip(new class_1799(item));
            // Each material needs at least three tooltip lines, and no line may start with
            // "tooltip.", which is how an untranslated key would show.
            assertTrue(lines.size() >= 3 && lines.stream().noneMatch(line -> line.startsWith("tooltip.")), lines.toString());
        }
    }

    // J34: the guide's server side writes its pages in the player's language; the journal's volume sets its name and tooltip
    @Test
    void guideWritesPagesByLanguageAndJournalVolumesName() {
        class_3222 p = Host.join("i8_librarian");
        PlayerLanguageManager.setLanguage(p, "en");
        p.method_6122(class_1268.field_5808, new class_1799(ModItems.SURVIVAL_GUIDE));
        // Using the guide on the server writes its pages into the held stack in the player's
        // language: eight pages, the first headed "1. AWAKENING".
        Host.useItem(p, class_1268.field_5808);
        class_1799 guide = p.method_6047();
        assertEquals(8, guide.method_57824(class_9334.field_49606).comp_2422().size());
        assertTrue(guide.method_57824(class_9334.field_49606).comp_2422().get(0).comp_2369().getString().contains("1. AWAKENING"));
        PlayerLanguageManager.setLanguage(p, "tr");
        // Switching the language and using the same stack again rewrites the first page heading in
        // Turkish, so pages are regenerated on each use.
        Host.useItem(p, class_1268.field_5808);
        assertTrue(p.method_6047().method_57824(class_9334.field_49606).comp_2422().get(0).comp_2369().getString().contains("1. UYANIŞ"));

        // The volume number picks the journal's name: volume 7 gives "Final Log" and a stack made
        // without createJournal gives "Project Boreas".
        assertEquals("Dr. Thorne's Journal: Final Log", DrThorneJournalItem.createJournal(7).method_7964().getString());
        assertEquals("Dr. Thorne's Journal: Project Boreas", new class_1799(ModItems.DR_THORNE_JOURNAL).method_7964().getString());
        // A negative volume still gives a tooltip, with "Preliminary Log #00" as its second line.
        assertEquals("Field Survey - Preliminary Log #00", tooltip(DrThorneJournalItem.createJournal(-2)).get(1));
    }

    // J33: the reactor parts' tooltips, and their particles around the client's player while held
    @Test
    void reactorPartsShowTooltipsAndHeldParticles() {
        class_310 client = Host.client();
        class_3222 p = Host.joinClient("i8_parts");
        Map<class_1792, class_2394> particles = Map.of(ModItems.GEOTHERMAL_IGNITER, class_2398.field_11240,
                ModItems.CRYO_PRESSURE_REGULATOR, class_2398.field_28013, ModItems.REACTOR_OVERRIDE_DISK, class_2398.field_29644);
        particles.forEach((item, particle) -> {
            assertTrue(tooltip(new class_1799(item)).contains("Bring it to the reactor terminal"), item.toString());
            p.method_6122(class_1268.field_5808, new class_1799(item));
            // Only particles added after this count are checked, so particles left by an earlier
            // item in the loop cannot satisfy the match.
            int before = client.field_1687.addedParticles().size();
            Host.tick(60);
            assertTrue(client.field_1687.addedParticles().subList(before, client.field_1687.addedParticles().size()).stream()
                    .anyMatch(added -> added.parameters() == particle), item.toString());
        });
    }
}
