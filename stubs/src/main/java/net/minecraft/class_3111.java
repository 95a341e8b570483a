// Stand-in for Minecraft's DefaultFeatureConfig (intermediary class_3111): the empty feature configuration.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class class_3111 implements class_3037 {
    public static final class_3111 field_24894 = new class_3111();

    // CODEC: any input reads as the single instance; the instance writes as an empty value.
    public static final Codec<class_3111> field_24893 = new Codec<>() {
        @Override
        public <T> DataResult<Pair<class_3111, T>> decode(DynamicOps<T> ops, T input) {
            return DataResult.success(Pair.of(field_24894, input));
        }

        @Override
        public <T> DataResult<T> encode(class_3111 input, DynamicOps<T> ops, T prefix) {
            return DataResult.success(prefix);
        }

        @Override
        public String toString() {
            return "DefaultFeatureConfig";
        }
    };
}
