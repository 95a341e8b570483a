/*
 * Checks the frostwood tools, the snow shovel and the pelt, snowshoe and polar fur armour against
 * a live host world. Each test joins a fresh player and reads status effects, frozen ticks,
 * block-breaking speeds, block states and chat messages. Tests share one world and set blocks at
 * separate x coordinates.
 */
package com.valrevo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.init.ModItems;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2488;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5635;

import org.junit.jupiter.api.Test;

class ToolsAndArmorTest {
    private static final class_3218 WORLD = Host.server().method_30002();

    private static String lastMessage(class_1657 player) {
        return player.sentMessages().get(player.sentMessages().size() - 1).message().getString();
    }

    // J22: a frostwood sword hit slows the target; the frostwood pickaxe mines ice 1.5x its tier speed
    @Test
    void frostwoodToolsSlowOnHitAndMineIceFaster() {
        class_3222 player = Host.join("Woodsman");
        class_3222 target = Host.join("Sparring");
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.FROSTWOOD_SWORD));
        player.method_7324(target);
        assertTrue(target.method_6059(class_1294.field_5909));

        player.method_6122(class_1268.field_5808, new class_1799(ModItems.FROSTWOOD_PICKAXE));
        // The pickaxe's 3.0 on the second block acts as its tier speed; the first block reads 4.5
        // = 3.0 × 1.5. The third block reads only 1.0 with the pickaxe, yet 4.5 with the frostwood
        // shovel below.
        assertEquals(4.5f, player.method_7351(class_2246.field_10295.method_9564()));
        assertEquals(3.0f, player.method_7351(class_2246.field_10340.method_9564()));
        assertEquals(1.0f, player.method_7351(class_2246.field_10491.method_9564()));
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.FROSTWOOD_SHOVEL));
        assertEquals(4.5f, player.method_7351(class_2246.field_10491.method_9564()));
    }

    // J22: the snow shovel clears the snow layers of the 3x3 around the clicked layer, wears by one and reports them
    @Test
    void snowShovelClearsTheSnowAround() {
        class_3222 player = Host.join("Shoveler");
        class_2338 center = new class_2338(30100, 100, 0);
        // Snow is set at the clicked block, two of its neighbours and one block two steps along
        // negative x, which is outside the 3x3 and must survive.
        for (class_2338 pos : new class_2338[]{center, center.method_10078(), center.method_10072(), center.method_10069(-2, 0, 0)}) {
            // Two layers per block make the count exact: three cleared blocks × 2 layers = 6,
            // matching the message.
            WORLD.method_8652(pos, class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, 2), 3);
        }
        class_1799 shovel = new class_1799(ModItems.FROSTWOOD_SNOW_SHOVEL);
        player.method_6122(class_1268.field_5808, shovel);
        Host.useBlock(player, class_1268.field_5808, new class_3965(new class_243(30100.5, 100.1, 0.5), class_2350.field_11036, center, false));

        assertTrue(WORLD.method_8320(center).method_26215());
        assertTrue(WORLD.method_8320(center.method_10078()).method_26215());
        assertTrue(WORLD.method_8320(center.method_10072()).method_26215());
        assertFalse(WORLD.method_8320(center.method_10069(-2, 0, 0)).method_26215());
        assertEquals(1, shovel.method_7919());
        assertEquals("Cleared 6 layers of snow.", lastMessage(player));
        // With the snow shovel in hand, breaking speed on snow is 9.0.
        assertEquals(9.0f, player.method_7351(class_2246.field_10477.method_9564()));
    }

    // J23: direwolf pelt boots give Speed while sprinting on snow and clear freezing; two pieces give the alpha scent
    @Test
    void direwolfPeltSpeedsUpOnSnow() {
        class_3222 player = Host.join("Pelter");
        WORLD.method_8652(new class_2338(30110, 100, 0), class_2246.field_10491.method_9564(), 3);
        // The player stands on the block set at y 100.
        player.method_5808(30110.5, 101, 0.5, 0, 0);
        player.method_5673(class_1304.field_6166, new class_1799(ModItems.DIREWOLF_PELT_BOOTS));
        // One tick with the boots on brings 100 frozen ticks down to 0, and gives no Speed while
        // not sprinting.
        player.method_32317(100);
        Host.tick();
        assertFalse(player.method_6059(class_1294.field_5904));
        assertEquals(0, player.method_32312());
        // Once sprinting on that block, a single tick is enough to grant Speed.
        player.method_5728(true);
        Host.tick();
        assertTrue(player.method_6059(class_1294.field_5904));

        assertFalse(DirewolfPeltArmorItem.hasAlphaScent(player));
        player.method_5673(class_1304.field_6169, new class_1799(ModItems.DIREWOLF_PELT_HELMET));
        // Adding the helmet as a second pelt piece is what turns on the alpha scent, which the
        // boots alone did not.
        assertTrue(DirewolfPeltArmorItem.hasAlphaScent(player));
    }

    // J23: snowshoes and polar fur boots walk on powder snow (PowderSnowBlockMixin); polar fur worn clears freezing
    @Test
    void snowshoesAndPolarFurWalkOnPowderSnow() {
        class_3222 player = Host.join("Trekker");
        // With no boots, the player cannot walk on powder snow.
        assertFalse(class_5635.method_32355(player));
        player.method_5673(class_1304.field_6166, new class_1799(ModItems.INSULATED_SNOWSHOES));
        assertTrue(class_5635.method_32355(player));
        player.method_5673(class_1304.field_6166, new class_1799(ModItems.POLAR_FUR_BOOTS));
        assertTrue(class_5635.method_32355(player));
        player.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8370));
        // The vanilla item field_8370 also passes this check when worn as boots.
        assertTrue(class_5635.method_32355(player));

        player.method_5673(class_1304.field_6174, new class_1799(ModItems.POLAR_FUR_CHESTPLATE));
        player.method_32317(100);
        Host.tick();
        // The polar fur chestplate on its own, with boots still worn, brings 100 frozen ticks down
        // to 0 in one tick.
        assertEquals(0, player.method_32312());
    }
}
