// Stand-in for Minecraft's FoodComponent (intermediary class_4174): what eating an item gives.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Built by its builder: eating takes 1.6 seconds, or 0.8 for a snack, and build works out
 * saturation, so nutrition 4 with modifier 0.3 gives 4 × 0.3 × 2, about 2.4, and copies the effect
 * list so that later builder calls leave it unchanged.
 */
public record class_4174(int comp_2491, float comp_2492, boolean comp_2493, float comp_2494,
                         Optional<class_1799> comp_3085, List<class_4174.class_9423> comp_2495) {

    // FoodComponent.StatusEffectEntry: an effect given with a probability.
    public record class_9423(class_1293 comp_2496, float comp_2497) {
    }

    // FoodComponent.Builder
    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private float eatSeconds = 1.6f;
        private Optional<class_1799> usingConvertsTo = Optional.empty();
        private final List<class_4174.class_9423> effects = new ArrayList<>();

        // nutrition
        public class_4175 method_19238(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        // saturationModifier
        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        // alwaysEdible
        public class_4175 method_19240() {
            this.canAlwaysEat = true;
            return this;
        }

        // snack
        public class_4175 method_19241() {
            this.eatSeconds = 0.8f;
            return this;
        }

        // statusEffect
        public class_4175 method_19239(class_1293 effect, float chance) {
            this.effects.add(new class_4174.class_9423(effect, chance));
            return this;
        }

        // usingConvertsTo
        public class_4175 method_60500(class_1935 item) {
            this.usingConvertsTo = Optional.of(new class_1799(item));
            return this;
        }

        // build: saturation is nutrition * modifier * 2
        public class_4174 method_19242() {
            float saturation = this.nutrition * this.saturationModifier * 2.0f;
            return new class_4174(this.nutrition, saturation, this.canAlwaysEat, this.eatSeconds,
                    this.usingConvertsTo, List.copyOf(this.effects));
        }
    }
}
