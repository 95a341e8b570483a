/*
 * Creates one simple particle type with FabricParticleTypes.simple() and registers it as
 * "blizzard_particle" in class_7923.field_41180.
 */
package com.valrevo.init;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
    public static final String MOD_ID = "ice_age_survival";

    public static final class_2400 BLIZZARD_PARTICLE =
            FabricParticleTypes.simple();

    public static void registerParticles() {
        // The field exists from class initialization, but it is in the registry only after this
        // call.
        class_2378.method_10230(class_7923.field_41180,
                class_2960.method_60655(MOD_ID, "blizzard_particle"),
                BLIZZARD_PARTICLE);
    }
}
