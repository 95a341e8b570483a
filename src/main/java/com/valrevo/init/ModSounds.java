/*
 * Registers the mod's sound events into the registry held in class_7923.field_41172 while the
 * class initializes, as each static field below runs its initializer in declaration order. Each
 * name passed to registerDualSound is registered twice: once under MOD_ID with the event that the
 * field keeps, and once under FROSTBOUND_ID with a second, separate event. Calling the empty
 * registerSounds only loads the class, which is what triggers all of these registrations.
 * playTorchFizzle plays one of the stored events.
 */
package com.valrevo.init;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class ModSounds {
    /**
     * Namespace of every id whose event is kept in a field here.
     */
    public static final String MOD_ID = "ice_age_survival";
    /**
     * Second namespace; events registered under it are never returned or stored.
     */
    public static final String FROSTBOUND_ID = "frostbound";

    /**
     * Registers one event under the MOD_ID namespace only, building the event from the same id it
     * is registered under.
     */
    private static class_3414 registerSound(String name) {
        class_2960 id = class_2960.method_60655(MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Registers one name under both namespaces and returns only the MOD_ID event. For example,
     * "radio.static" registers ice_age_survival:radio.static and frostbound:radio.static.
     */
    private static class_3414 registerDualSound(String name) {
        class_2960 mainId = class_2960.method_60655(MOD_ID, name);
        class_2960 aliasId = class_2960.method_60655(FROSTBOUND_ID, name);
        class_3414 event = class_3414.method_47908(mainId);

        class_2378.method_10230(class_7923.field_41172, mainId, event);
        // The alias id gets its own event built from aliasId. Playing a field's event therefore
        // always uses the MOD_ID id, never the alias.
        class_2378.method_10230(class_7923.field_41172, aliasId, class_3414.method_47908(aliasId));
        return event;
    }

    /**
     * Every initializer here registers two ids, so each name must stay distinct across the fields
     * of this class.
     */
    public static final class_3414 WIND_CALM = registerDualSound("ambient.wind.calm");
    public static final class_3414 WIND_SNOWFALL = registerDualSound("ambient.wind.snowfall");
    public static final class_3414 WIND_BLIZZARD = registerDualSound("ambient.wind.blizzard");
    public static final class_3414 SNOW_TENT_PATTING = registerDualSound("ambient.snow.tent_patting");
    public static final class_3414 ICE_CREAK = registerDualSound("ambient.ice.creak");

    public static final class_3414 SNOW_STEP_CRUNCH = registerDualSound("snow.step.crunch");
    public static final class_3414 ICE_SLIDE_TINK = registerDualSound("ice.slide.tink");

    public static final class_3414 PLAYER_SHIVER = registerDualSound("player.shiver");
    public static final class_3414 PLAYER_FROST_BREATH = registerDualSound("player.frost_breath");

    public static final class_3414 PLAYER_AWAKENING_GROAN = registerDualSound("player.awakening_groan");

    public static final class_3414 TORCH_FIZZLE = registerDualSound("torch.fizzle");

    public static final class_3414 BLIZZARD_WIND = registerDualSound("ambient.blizzard_wind");
    public static final class_3414 ICE_CRACK = registerDualSound("ambient.ice_crack");
    public static final class_3414 BLIZZARD_HOWL = registerDualSound("weather.blizzard_howl");

    public static final class_3414 GLACIAL_SPEAR_THROW = registerDualSound("item.glacial_spear.throw");
    public static final class_3414 GLACIAL_SPEAR_HIT = registerDualSound("item.glacial_spear.hit");
    public static final class_3414 GLACIAL_SPEAR_FREEZE = registerDualSound("item.glacial_spear.freeze");

    public static final class_3414 RADIO_STATIC = registerDualSound("radio.static");
    public static final class_3414 RADIO_MORSE = registerDualSound("radio.morse");
    public static final class_3414 RADIO_DIAL_TICK = registerDualSound("radio.dial_tick");
    public static final class_3414 RADIO_SWITCH = registerDualSound("radio.switch");

    /**
     * Passing null as the player sends the sound to every nearby listener. It plays at the block
     * position with volume 0.9 and pitch 1.1. TORCH_FIZZLE is declared above this method, so its
     * initializer has already run by the time any caller can reach it.
     */
    public static void playTorchFizzle(class_1937 world, class_2338 pos) {
        world.method_8396(null, pos, TORCH_FIZZLE, class_3419.field_15245, 0.9F, 1.1F);
    }

    public static final class_3414 MAMMOTH_AMBIENT = registerDualSound("entity.mammoth.ambient");
    public static final class_3414 MAMMOTH_ANGRY = registerDualSound("entity.mammoth.angry");
    public static final class_3414 MAMMOTH_RODEO = registerDualSound("entity.mammoth.rodeo");
    public static final class_3414 MAMMOTH_STEP = registerDualSound("entity.mammoth.step");
    public static final class_3414 MAMMOTH_TAME = registerDualSound("entity.mammoth.tame");

    public static final class_3414 ARCTIC_WOLF_HOWL = registerDualSound("entity.arctic_wolf.howl");
    public static final class_3414 ARCTIC_WOLF_GROWL = registerDualSound("entity.arctic_wolf.growl");
    public static final class_3414 ARCTIC_WOLF_PANT = registerDualSound("entity.arctic_wolf.pant");

    public static final class_3414 SCARRED_BLIZZARD_BEAR_ROAR = registerDualSound("entity.scarred_bear.roar");
    public static final class_3414 SCARRED_BLIZZARD_BEAR_GROWL = registerDualSound("entity.scarred_bear.growl");
    public static final class_3414 SCARRED_BLIZZARD_BEAR_HURT = registerDualSound("entity.scarred_bear.hurt");
    public static final class_3414 SCARRED_BLIZZARD_BEAR_DEATH = registerDualSound("entity.scarred_bear.death");

    /**
     * Left empty on purpose: the first call initializes the class, and that registers every field
     * above.
     */
    public static void registerSounds() {
    }
}
