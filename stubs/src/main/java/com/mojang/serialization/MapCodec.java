// Replacement for DataFixerUpper's MapCodec: encodes and decodes a value as named fields of a map (e.g. a JSON object).
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;

public abstract class MapCodec<A> {

	/** Reads the value from the fields of the map. */
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);

	/** Adds the value's fields to prefix (a mutable map from field name to encoded value) and returns it. */
	public abstract <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix);

	/** A record field: this codec with the getter that reads its value from the record. */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.of(getter, this);
	}

	/** Uses the given value when decoding fails, whether the field is missing or its value is invalid. */
	public MapCodec<A> orElse(A value) {
		MapCodec<A> self = this;
		return new MapCodec<>() {
			@Override
			public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
				DataResult<A> result = self.decode(ops, input);
				return result.isSuccess() ? result : DataResult.success(value);
			}

			@Override
			public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix) {
				return self.encode(input, ops, prefix);
			}

			@Override
			public String toString() {
				return "OrElse[" + self + ", " + value + "]";
			}
		};
	}

	/** This map codec as a codec of whole map values. */
	public Codec<A> codec() {
		MapCodec<A> self = this;
		return new Codec<>() {
			@Override
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getMap(input).flatMap(map -> self.decode(ops, map)).map(value -> Pair.of(value, input));
			}

			@Override
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return self.encode(input, ops, new LinkedHashMap<>()).flatMap(fields -> {
					Stream<Pair<T, T>> added = fields.entrySet().stream()
							.map(e -> Pair.of(ops.createString(e.getKey()), e.getValue()));
					if (Objects.equals(prefix, ops.empty())) {
						return DataResult.success(ops.createMap(added));
					}
					return ops.getMap(prefix).map(existing -> ops.createMap(Stream.concat(existing.entries(), added)));
				});
			}

			@Override
			public String toString() {
				return self.toString();
			}
		};
	}
}
