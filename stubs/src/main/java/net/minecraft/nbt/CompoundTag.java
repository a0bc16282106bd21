// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import com.google.gson.*;

import java.util.Optional;

/**
 * Backed by a Gson JsonObject rather than NBT tags, so values hold only JSON types.
 */
public class CompoundTag {
	private final JsonObject json;
	public CompoundTag() { this(new JsonObject()); }
	public CompoundTag(JsonObject json) { this.json = json; }
	public JsonObject json() { return json; }
	public void put(String key, JsonElement value) { json.add(key, value); }
	public void putInt(String key, int value) { json.addProperty(key, value); }
	public void putString(String key, String value) { json.addProperty(key, value); }

	public Optional<Integer> getInt(String key) {
		return json.get(key) instanceof JsonPrimitive p && p.isNumber() ? Optional.of(p.getAsInt()) : Optional.empty();
	}

	public int getIntOr(String key, int fallback) { return getInt(key).orElse(fallback); }

	public Optional<String> getString(String key) {
		return json.get(key) instanceof JsonPrimitive p && p.isString() ? Optional.of(p.getAsString()) : Optional.empty();
	}
}
