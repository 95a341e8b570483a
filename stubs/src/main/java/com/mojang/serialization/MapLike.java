// Replacement for DataFixerUpper's MapLike: read access to the entries of a map-shaped value (e.g. a JSON object).
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.stream.Stream;

public interface MapLike<T> {
	/** The value under the key, or null if there is none. */
	T get(String key);

	Stream<Pair<T, T>> entries();
}
