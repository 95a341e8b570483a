// Stand-in for Minecraft's Structure (intermediary class_3195): a kind of generated structure (its type, config,
// and where in a chunk it starts and which pieces it adds).
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class class_3195 {
    private final class_7302 config;

    protected class_3195(class_7302 config) {
        this.config = config;
    }

    /** The codec of a structure whose only data is its config. */
    public static <S extends class_3195> MapCodec<S> method_42699(Function<class_7302, S> constructor) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(
                class_7302.CODEC.forGetter((S structure) -> ((class_3195) structure).config)
        ).apply(instance, constructor));
    }

    /** A start at the chunk's centre column, whose pieces the generator adds. */
    protected static Optional<class_7150> method_41612(class_7149 context, class_2902.class_2903 heightmap,
            Consumer<class_6626> generator) {
        class_1923 chunkPos = context.comp_568();
        // The stand-in generates no terrain: the start's y is 0 and the pieces find the ground themselves.
        class_2338 pos = new class_2338(chunkPos.method_8326() + 8, 0, chunkPos.method_8328() + 8);
        return Optional.of(new class_7150(pos, generator));
    }

    /** getValidStructurePosition: where the structure starts from the context's chunk (the stand-in checks no biomes). */
    public Optional<class_7150> method_47932(class_7149 context) {
        return method_38676(context);
    }

    protected abstract Optional<class_7150> method_38676(class_7149 context);

    public abstract class_7151<?> method_41618();

    // Stand-in for Structure.Config (intermediary class_7302). The stand-in keeps none of the real config's
    // values (biomes, spawn overrides, step, terrain adaptation): nothing here reads them.
    public record class_7302() {
        private static final MapCodec<class_7302> CODEC = new MapCodec<>() {
            @Override
            public <T> DataResult<class_7302> decode(DynamicOps<T> ops, MapLike<T> input) {
                return DataResult.success(new class_7302());
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(class_7302 input, DynamicOps<T> ops, Map<String, T> prefix) {
                return DataResult.success(prefix);
            }
        };
    }

    // Stand-in for Structure.Context (intermediary class_7149): what a structure is given to find its start
    // (only the members the stand-in uses: the random and the chunk).
    public record class_7149(class_5819 comp_566, class_1923 comp_568) {
    }

    // Stand-in for Structure.StructurePosition (intermediary class_7150): where a structure starts and the
    // generator that adds its pieces.
    public record class_7150(class_2338 comp_571, Consumer<class_6626> comp_572) {
        /** Runs the generator into a new collector. */
        public class_6626 method_44019() {
            class_6626 collector = new class_6626();
            comp_572.accept(collector);
            return collector;
        }
    }
}
