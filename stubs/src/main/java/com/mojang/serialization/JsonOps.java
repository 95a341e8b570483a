// Replacement for DataFixerUpper's JsonOps: DynamicOps over Gson's JsonElement.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Pair;

import java.util.stream.Stream;

public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	protected JsonOps() {
	}

	@Override
	public JsonElement empty() {
		return JsonNull.INSTANCE;
	}

	@Override
	public JsonElement createNumeric(Number value) {
		return new JsonPrimitive(value);
	}

	@Override
	public JsonElement createBoolean(boolean value) {
		return new JsonPrimitive(value);
	}

	@Override
	public JsonElement createString(String value) {
		return new JsonPrimitive(value);
	}

	@Override
	public JsonElement createMap(Stream<Pair<JsonElement, JsonElement>> map) {
		JsonObject object = new JsonObject();
		map.forEach(entry -> {
			if (!(entry.getFirst() instanceof JsonPrimitive key) || !key.isString()) {
				throw new IllegalArgumentException("Map key is not a string: " + entry.getFirst());
			}
			object.add(key.getAsString(), entry.getSecond());
		});
		return object;
	}

	@Override
	public DataResult<Number> getNumberValue(JsonElement input) {
		// Booleans fail here; DataFixerUpper's JsonOps reads true as 1 and false as 0.
		if (input instanceof JsonPrimitive primitive && primitive.isNumber()) {
			return DataResult.success(primitive.getAsNumber());
		}
		return DataResult.error(() -> "Not a number: " + input);
	}

	@Override
	public DataResult<Boolean> getBooleanValue(JsonElement input) {
		// Numbers fail here; DataFixerUpper's JsonOps reads a number as true when its byte value
		// is not 0.
		if (input instanceof JsonPrimitive primitive && primitive.isBoolean()) {
			return DataResult.success(primitive.getAsBoolean());
		}
		return DataResult.error(() -> "Not a boolean: " + input);
	}

	@Override
	public DataResult<MapLike<JsonElement>> getMap(JsonElement input) {
		if (!(input instanceof JsonObject object)) {
			return DataResult.error(() -> "Not a JSON object: " + input);
		}
		return DataResult.success(new MapLike<>() {
			@Override
			public JsonElement get(String key) {
				JsonElement value = object.get(key);
				return value == null || value.isJsonNull() ? null : value;
			}

			@Override
			public Stream<Pair<JsonElement, JsonElement>> entries() {
				return object.entrySet().stream().map(e -> Pair.of((JsonElement) new JsonPrimitive(e.getKey()), e.getValue()));
			}

			@Override
			public String toString() {
				return object.toString();
			}
		});
	}

	@Override
	public String toString() {
		return "JSON";
	}
}
