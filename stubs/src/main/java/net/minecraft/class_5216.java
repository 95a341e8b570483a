// Stand-in for Minecraft's DoublePerlinNoiseSampler (intermediary class_5216): only its NoiseParameters type,
// which names the noise registry's entries.
package net.minecraft;

public class class_5216 {
    // Stand-in for DoublePerlinNoiseSampler.NoiseParameters (intermediary class_5487); the stand-in samples no
    // noise, so it keeps no octaves or amplitudes.
    public record class_5487() {
    }
}
