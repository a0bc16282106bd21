// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;

public class ValueInput {
	private final CompoundTag tag;
	private final DynamicOps<JsonElement> ops;

	public ValueInput(CompoundTag tag, DynamicOps<JsonElement> ops) {
		this.tag = tag;
		this.ops = ops;
	}

	public int getIntOr(String key, int fallback) { return tag.getIntOr(key, fallback); }

	public boolean getBooleanOr(String key, boolean fallback) {
		return tag.json().get(key) instanceof JsonPrimitive p && p.isBoolean() ? p.getAsBoolean() : fallback;
	}

	public Optional<String> getString(String key) { return tag.getString(key); }

	public <T> Optional<T> read(String key, Codec<T> codec) {
		JsonElement value = tag.json().get(key);
		return value == null ? Optional.empty() : codec.parse(ops, value).result();
	}
}
