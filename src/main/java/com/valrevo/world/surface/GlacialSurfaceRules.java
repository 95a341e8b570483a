/*
 * Returns the frostbound surface rule tree unchanged through a second entry point.
 */
package com.valrevo.world.surface;

import net.minecraft.class_6686;

public class GlacialSurfaceRules {
    public static class_6686.class_6708 makeRules() {
        return FrostboundSurfaceRules.makeRules();
    }
}
