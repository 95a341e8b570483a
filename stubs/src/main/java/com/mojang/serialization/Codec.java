// Replacement for DataFixerUpper's Codec: encodes and decodes values through DynamicOps.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

public interface Codec<A> {

	/** Reads a value from the input; the second of the pair is what remains of the input. */
	<T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

	/** Writes the value onto the prefix (ops.empty() to start from nothing). */
	<T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		return decode(ops, input).map(Pair::getFirst);
	}

	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
		return encode(input, ops, ops.empty());
	}

	/** This codec as the value of the named field of a map; decoding fails if the field is absent (or JSON null). */
	default MapCodec<A> fieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			@Override
			public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
				T value = input.get(name);
				if (value == null) {
					return DataResult.error(() -> "No key " + name + " in " + input);
				}
				return self.parse(ops, value).mapError(message -> name + ": " + message);
			}

			@Override
			public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix) {
				return self.encodeStart(ops, input).map(value -> {
					prefix.put(name, value);
					return prefix;
				});
			}

			@Override
			public String toString() {
				return self + "[" + name + "]";
			}
		};
	}

	/**
	 * Integers. Decoding accepts any number that is a whole value within the int range and fails
	 * otherwise (no truncation or wrap-around).
	 */
	Codec<Integer> INT = new Codec<>() {
		@Override
		public <T> DataResult<Pair<Integer, T>> decode(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).flatMap(Codec::toInt).map(value -> Pair.of(value, ops.empty()));
		}

		@Override
		public <T> DataResult<T> encode(Integer input, DynamicOps<T> ops, T prefix) {
			if (!Objects.equals(prefix, ops.empty())) {
				return DataResult.error(() -> "Cannot write " + input + " over existing value " + prefix);
			}
			return DataResult.success(ops.createInt(input));
		}

		@Override
		public String toString() {
			return "Int";
		}
	};

	/** Booleans (true/false only). */
	Codec<Boolean> BOOL = new Codec<>() {
		@Override
		public <T> DataResult<Pair<Boolean, T>> decode(DynamicOps<T> ops, T input) {
			return ops.getBooleanValue(input).map(value -> Pair.of(value, ops.empty()));
		}

		@Override
		public <T> DataResult<T> encode(Boolean input, DynamicOps<T> ops, T prefix) {
			if (!Objects.equals(prefix, ops.empty())) {
				return DataResult.error(() -> "Cannot write " + input + " over existing value " + prefix);
			}
			return DataResult.success(ops.createBoolean(input));
		}

		@Override
		public String toString() {
			return "Bool";
		}
	};

	private static DataResult<Integer> toInt(Number number) {
		if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
			return DataResult.success(number.intValue());
		}
		try {
			return DataResult.success(new BigDecimal(number.toString()).intValueExact());
		} catch (ArithmeticException | NumberFormatException e) {
			return DataResult.error(() -> "Not a whole number within the int range: " + number);
		}
	}
}
