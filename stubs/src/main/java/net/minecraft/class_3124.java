// Stand-in for Minecraft's OreFeatureConfig (intermediary class_3124): the configuration of an ore vein. The stand-in
// keeps none of its values (targets, size, discard chance on air exposure): it places no ores, nothing reads them.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;

import java.util.Map;

public class class_3124 implements class_3037 {
    /** CODEC: any map reads as a configuration; a configuration writes as an empty map. */
    public static final Codec<class_3124> field_24896 = new MapCodec<class_3124>() {
        @Override
        public <T> DataResult<class_3124> decode(DynamicOps<T> ops, MapLike<T> input) {
            return DataResult.success(new class_3124());
        }

        @Override
        public <T> DataResult<Map<String, T>> encode(class_3124 input, DynamicOps<T> ops, Map<String, T> prefix) {
            return DataResult.success(prefix);
        }
    }.codec();
}
