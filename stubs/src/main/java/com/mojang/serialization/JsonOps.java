// Stand-in for DataFixerUpper's JsonOps.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;

public final class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	@Override
	public JsonElement createPrimitive(Object value) {
		return switch (value) {
			case Number n -> new JsonPrimitive(n);
			case Boolean b -> new JsonPrimitive(b);
			default -> new JsonPrimitive((String) value);
		};
	}

	@Override
	public <V> DataResult<V> getPrimitive(JsonElement input, Class<V> type) {
		if (input instanceof JsonPrimitive p) {
			// A boolean never reads as a number here, nor a number as a boolean, while
			// DataFixerUpper's JsonOps converts between them.
			Object v = p.isNumber() ? p.getAsNumber() : p.isBoolean() ? p.getAsBoolean() : p.getAsString();
			if (type.isInstance(v)) return DataResult.success(type.cast(v));
		}
		return DataResult.error(() -> "Not a " + type.getSimpleName() + ": " + input);
	}

	@Override
	public JsonElement createList(List<JsonElement> values) {
		JsonArray array = new JsonArray();
		values.forEach(array::add);
		return array;
	}

	@Override
	public JsonElement createMap(Map<String, JsonElement> fields) {
		JsonObject object = new JsonObject();
		fields.forEach(object::add);
		return object;
	}

	@Override
	public DataResult<List<JsonElement>> getList(JsonElement input) {
		return input instanceof JsonArray a ? DataResult.success(new ArrayList<>(a.asList()))
				: DataResult.error(() -> "Not a list: " + input);
	}

	@Override
	public DataResult<Map<String, JsonElement>> getMap(JsonElement input) {
		return input instanceof JsonObject o ? DataResult.success(new LinkedHashMap<>(o.asMap()))
				: DataResult.error(() -> "Not an object: " + input);
	}
}
