// Stand-in for Minecraft's MultiNoiseUtil (intermediary class_6544): only its NoiseHypercube type, the climate
// region a biome takes in a multi-noise biome source.
package net.minecraft;

public class class_6544 {
    // Stand-in for MultiNoiseUtil.NoiseHypercube (intermediary class_4762). The stand-in has no climate space,
    // so it keeps none of the real parameter ranges.
    public record class_4762() {
    }
}
