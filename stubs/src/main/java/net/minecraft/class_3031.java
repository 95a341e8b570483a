// Stand-in for Minecraft's Feature (intermediary class_3031): a kind of world feature, placed by generate.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;

import java.util.Map;

public abstract class class_3031<FC extends class_3037> {
    /** ORE: the vanilla ore vein feature (minecraft:ore), which data packs configure. */
    public static final class_3031<class_3124> field_13517 = class_2378.method_10226(class_7923.field_41144, "ore",
            new class_3122(class_3124.field_24896));

    // Reads and writes a configured feature of this kind as its "config" field.
    private final MapCodec<class_2975<FC, class_3031<FC>>> codec;

    public class_3031(Codec<FC> configCodec) {
        MapCodec<FC> configField = configCodec.fieldOf("config");
        class_3031<FC> feature = this;
        this.codec = new MapCodec<>() {
            @Override
            public <T> DataResult<class_2975<FC, class_3031<FC>>> decode(DynamicOps<T> ops, MapLike<T> input) {
                return configField.decode(ops, input).map(config -> new class_2975<>(feature, config));
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(class_2975<FC, class_3031<FC>> input, DynamicOps<T> ops,
                    Map<String, T> prefix) {
                return configField.encode(input.comp_333(), ops, prefix);
            }
        };
    }

    public MapCodec<class_2975<FC, class_3031<FC>>> method_28627() {
        return codec;
    }

    /** Places the feature at the context's origin; true when something was placed. */
    public abstract boolean method_13151(class_5821<FC> context);
}
