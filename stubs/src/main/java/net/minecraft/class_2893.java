// Stand-in for Minecraft's GenerationStep (intermediary class_2893): the steps of chunk decoration.
package net.minecraft;

public class class_2893 {
    // Stand-in for GenerationStep.Feature (intermediary class_2895): the feature decoration steps, in order.
    public enum class_2895 implements class_3542 {
        field_13174("raw_generation"),
        field_25186("lakes"),
        field_13171("local_modifications"),
        field_13172("underground_structures"),
        field_13173("surface_structures"),
        field_25187("strongholds"),
        field_13176("underground_ores"),
        field_13177("underground_decoration"),
        field_35182("fluid_springs"),
        field_13178("vegetal_decoration"),
        field_13179("top_layer_modification");

        private final String name;

        class_2895(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }
}
