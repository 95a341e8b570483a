// Replacement for DataFixerUpper's DynamicOps: reads and builds values of one serialized format (T), as the codecs need.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.stream.Stream;

public interface DynamicOps<T> {
	/** The "no value" of the format; encoding starts from it. */
	T empty();

	T createNumeric(Number value);

	default T createInt(int value) {
		return createNumeric(value);
	}

	T createBoolean(boolean value);

	T createString(String value);

	/** Builds a map; keys must be strings created by createString. */
	T createMap(Stream<Pair<T, T>> map);

	DataResult<Number> getNumberValue(T input);

	DataResult<Boolean> getBooleanValue(T input);

	DataResult<MapLike<T>> getMap(T input);
}
