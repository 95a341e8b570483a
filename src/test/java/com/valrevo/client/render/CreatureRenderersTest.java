/*
 * Renders mod creatures, a player carrying a backpack and thrown spears through the Host test
 * harness, then checks what each renderer emitted. Each check goes through render, which hands one
 * entity to its renderer's method_3936 with a fresh class_4598 collector and returns the recorded
 * draws. The helpers texture, parts, scale and backpack then read fields from those draws. The
 * world is fetched from Host.server() once for the whole class, so entities from different tests
 * share it.
 */
package com.valrevo.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.valrevo.entity.passive.ArcticDireWolfEntity;
import com.valrevo.entity.passive.WoollyMammothEntity;
import com.valrevo.entity.projectile.ApexGlacialSpearEntity;
import com.valrevo.entity.projectile.GlacialSpearEntity;
import com.valrevo.init.ModEntities;
import com.valrevo.init.ModItems;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class CreatureRenderersTest {
    private static final class_3218 WORLD = Host.server().method_30002();

    /**
     * Passes the entity, 0.0F, 1.0F, a new class_4587 and the collector to method_3936. The draws
     * come back in recorded order. The bounded wildcard lets a renderer declared for a supertype
     * of T draw a T.
     */
    private static <T extends class_1297> List<class_4597.class_4598.Draw> render(class_897<? super T> renderer, T entity) {
        // A new collector per call keeps each returned list to this one render, so earlier draws
        // never leak in.
        class_4597.class_4598 drawn = new class_4597.class_4598();
        renderer.method_3936(entity, 0.0F, 1.0F, new class_4587(), drawn, 0xF000F0);
        return drawn.drawn();
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1297> List<class_4597.class_4598.Draw> render(T entity) {
        // Looks up the renderer for the entity's method_5864 result. The generic part of this cast
        // is unchecked, hence the annotation.
        return render((class_897<? super T>) Host.renderer(entity.method_5864()), entity);
    }

    private static String texture(List<class_4597.class_4598.Draw> drawn) {
        // Reads only the first draw's layer. It throws when nothing was drawn or when that layer
        // has no texture.
        return drawn.get(0).layer().texture().orElseThrow().method_12832();
    }

    private static List<String> parts(List<class_4597.class_4598.Draw> drawn) {
        // Keeps draws whose payload is a class_4588.Part, in draw order. Nested parts appear as
        // parent/child paths such as body/saddle.
        return drawn.stream().filter(d -> d.what() instanceof class_4588.Part).map(d -> ((class_4588.Part) d.what()).path()).toList();
    }

    private static float scale(List<class_4597.class_4598.Draw> drawn) {
        // Assumes the first draw is a model part; any other payload throws ClassCastException.
        class_4588.Part part = (class_4588.Part) drawn.get(0).what();
        // Recovers the scale by dividing m31 by 1.501 minus field_27703 over 16. For example, with
        // field_27703 = 8 and scale 1.4, m31 is 1.4 × (1.501 − 0.5) = 1.4014, and the division
        // gives back 1.4.
        return part.transform().m31() / (1.501F - part.pose().field_27703 / 16.0F);
    }

    // J36: the wolf renderer draws the 1.4-scaled model with the wild, angry or tame texture; a sitting wolf's tail keeps no walking sway
    @Test
    void wolfTextureFollowsItsState() {
        ArcticDireWolfEntity wolf = ModEntities.ARCTIC_DIRE_WOLF.method_5883(WORLD);
        assertEquals("textures/entity/wolf/arctic_dire_wolf.png", texture(render(wolf)));
        assertEquals(1.4F, scale(render(wolf)), 1e-4);
        wolf.setAngry(true);
        assertEquals("textures/entity/wolf/arctic_dire_wolf_angry.png", texture(render(wolf)));
        // The angry flag set above is still true here, so the tame texture must win over the angry
        // one.
        wolf.method_6173(true, false);
        assertEquals("textures/entity/wolf/arctic_dire_wolf_tame.png", texture(render(wolf)));
        ((ArcticDireWolfRenderer) Host.renderer(ModEntities.ARCTIC_DIRE_WOLF)).method_4038()
                .method_2819(ModEntities.ARCTIC_DIRE_WOLF.method_5883(WORLD), 0.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        // The model was just posed through method_2819 with a separate new wolf. Rendering this
        // wolf after method_6179(true) must still leave the tail's field_27706 at exactly 0.0F.
        wolf.method_6179(true);
        // The stream is lazy, so only draws up to the first tail are cast to Part. A missing tail
        // throws from orElseThrow.
        assertEquals(0.0F, render(wolf).stream().map(d -> (class_4588.Part) d.what())
                .filter(p -> p.path().equals("tail")).findFirst().orElseThrow().pose().field_27706);
    }

    // J37: the mammoth model shows the saddle once saddled and one chest per chest carried
    @Test
    void mammothShowsSaddleAndChests() {
        WoollyMammothEntity mammoth = ModEntities.WOOLLY_MAMMOTH.method_5883(WORLD);
        List<String> bare = parts(render(mammoth));
        assertFalse(bare.contains("body/saddle") || bare.contains("body/left_chest") || bare.contains("body/right_chest"));
        assertEquals("textures/entity/mammoth/woolly_mammoth.png", texture(render(mammoth)));

        class_3222 owner = Host.join("MammothDresser");
        mammoth.method_6766(true);
        owner.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8175));
        // Uses the class_1802.field_8175 stack from hand class_1268.field_5808 on the mammoth,
        // after method_6766(true) was applied.
        Host.useEntity(owner, mammoth, class_1268.field_5808);
        mammoth.setChestCount(1);
        List<String> dressed = parts(render(mammoth));
        // With a count of 1 only the left chest shows; the right chest appears at 2.
        assertTrue(dressed.contains("body/saddle") && dressed.contains("body/left_chest") && !dressed.contains("body/right_chest"));
        mammoth.setChestCount(2);
        assertTrue(parts(render(mammoth)).contains("body/right_chest"));
    }

    // J38: the bear renderer draws its 1.55-scaled model with the bear texture
    @Test
    void bearIsDrawnScaledWithItsTexture() {
        // One render feeds all three checks, so texture, parts and scale describe the same draw
        // list.
        List<class_4597.class_4598.Draw> drawn = render(ModEntities.SCARRED_BLIZZARD_BEAR.method_5883(WORLD));
        assertEquals("textures/entity/bear/scarred_blizzard_bear.png", texture(drawn));
        // Paths are slash-joined from the root, so right_claws is found only under
        // right_front_leg.
        assertTrue(parts(drawn).containsAll(List.of("head", "body/ice_spike_main", "right_front_leg/right_claws")));
        assertEquals(1.55F, scale(drawn), 1e-4);
    }

    // J39: a player carrying a backpack anywhere is drawn with it on the back, pushed out and enlarged over chest armor
    @Test
    void backpackIsDrawnOnItsCarrier() {
        Host.joinClient("Backpacker");
        class_742 player = Host.client().field_1724;
        // The double cast through Object forces the renderer to the class_742 type that render
        // needs.
        class_897<class_742> renderer = (class_897<class_742>) (Object) Host.playerRenderer(false);
        assertFalse(render(renderer, player).stream().anyMatch(d -> d.what() instanceof class_4588.Part p && p.path().equals("backpack")));

        // The backpack only sits in inventory slot 20; it is neither held nor worn.
        player.method_31548().method_5447(20, new class_1799(ModItems.EXPEDITION_BACKPACK));
        class_4588.Part bare = backpack(render(renderer, player));
        player.method_5673(class_1304.field_6174, new class_1799(ModItems.POLAR_FUR_CHESTPLATE));
        class_4588.Part armored = backpack(render(renderer, player));
        // The Matrix4f copy leaves bare untouched. Translate is post-multiplied before scale, so
        // the 0.06 Z shift is itself not enlarged by 1.04. The matrices are compared by their
        // toString forms.
        assertEquals(new Matrix4f(bare.transform()).translate(0.0F, 0.0F, 0.06F).scale(1.04F, 1.04F, 1.04F).toString(),
                armored.transform().toString());
    }

    private static class_4588.Part backpack(List<class_4597.class_4598.Draw> drawn) {
        // Optional.filter drops layers with another texture or with none, and orElseThrow fails if
        // the backpack was never drawn.
        return drawn.stream().filter(d -> d.layer().texture().filter(BackpackFeatureRenderer.BACKPACK_TEXTURE::equals).isPresent())
                .map(d -> (class_4588.Part) d.what()).findFirst().orElseThrow();
    }

    // J39: both spear renderers draw the spear's item turned to its yaw and pitch, shifted down 0.15 and scaled 1.4 or 1.5
    @Test
    void spearsAreDrawnAlongTheirFlight() {
        class_3222 thrower = Host.join("SpearRenderer");
        GlacialSpearEntity spear = new GlacialSpearEntity(WORLD, thrower, new class_1799(ModItems.GLACIAL_SPEAR));
        ApexGlacialSpearEntity apex = new ApexGlacialSpearEntity(WORLD, thrower, new class_1799(ModItems.APEX_GLACIAL_SPEAR));
        for (var thrown : List.of(spear, apex)) {
            // Angles 30 and -20 are set here, and the expected rotations below are derived from
            // them.
            thrown.method_5808(51200.5, 100, 0.5, 30.0F, -20.0F);
            class_4588.Item item = (class_4588.Item) render(thrown).get(0).what();
            float size = thrown == spear ? 1.4F : 1.5F;
            class_4587 expected = new class_4587();
            // 30 − 90 gives a rotation of −60 degrees about field_40716.
            expected.method_22907(class_7833.field_40716.rotationDegrees(30.0F - 90.0F));
            // −20 − 45 gives −65 degrees about field_40718. The order matters because rotations do
            // not commute.
            expected.method_22907(class_7833.field_40718.rotationDegrees(-20.0F - 45.0F));
            // The 0.15 drop follows both rotations, so it runs along the rotated axes, and the
            // scale comes last.
            expected.method_22904(0.0, -0.15, 0.0);
            expected.method_22905(size, size, size);
            assertEquals(expected.method_23760().method_23761().toString(), item.transform().toString());
            // The drawn stack must be the thrown spear's own item, so the apex spear cannot show
            // the plain one.
            assertTrue(item.stack().method_31574(thrown == spear ? ModItems.GLACIAL_SPEAR : ModItems.APEX_GLACIAL_SPEAR));
        }
    }
}
