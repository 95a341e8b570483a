// Stand-in for Minecraft's Biome (intermediary class_1959): a biome's climate (precipitation, temperature, downfall).
package net.minecraft;

public final class class_1959 {
    private final boolean hasPrecipitation;
    private final float temperature;
    private final float downfall;

    class_1959(boolean hasPrecipitation, float temperature, float downfall) {
        this.hasPrecipitation = hasPrecipitation;
        this.temperature = temperature;
        this.downfall = downfall;
    }

    public float method_8712() {
        return temperature;
    }

    // Stand-in for Biome.Precipitation (intermediary class_1963).
    public enum class_1963 implements class_3542 {
        field_9384("none"),
        field_9382("rain"),
        field_9383("snow");

        private final String name;

        class_1963(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

    // Stand-in for Biome.Builder (intermediary class_1960): builds a biome from its climate values.
    public static class class_1960 {
        private boolean precipitation = true;
        private float temperature;
        private float downfall;

        public class_1960 method_48164(boolean precipitation) {
            this.precipitation = precipitation;
            return this;
        }

        public class_1960 method_8747(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public class_1960 method_8727(float downfall) {
            this.downfall = downfall;
            return this;
        }

        /**
         * Unset temperature and downfall become 0 in this stub, unlike Minecraft, whose builder
         * throws when climate, effects, spawn or generation settings are missing.
         */
        public class_1959 method_30972() {
            return new class_1959(precipitation, temperature, downfall);
        }
    }
}
