// Stand-in for Minecraft's ValueOutput.
package net.minecraft.world.level.storage;

import com.google.gson.JsonElement;
import com.mojang.serialization.*;

import net.minecraft.nbt.CompoundTag;

import org.jspecify.annotations.Nullable;

public class ValueOutput {
	private final CompoundTag tag;
	private final DynamicOps<JsonElement> ops;

	public ValueOutput(CompoundTag tag, DynamicOps<JsonElement> ops) {
		this.tag = tag;
		this.ops = ops;
	}

	public ValueOutput() { this(new CompoundTag(), JsonOps.INSTANCE); }
	public CompoundTag tag() { return tag; }
	public ValueInput asInput() { return new ValueInput(tag, ops); }
	public void putInt(String key, int value) { tag.putInt(key, value); }
	public void putBoolean(String key, boolean value) { tag.json().addProperty(key, value); }
	public void putString(String key, String value) { tag.putString(key, value); }
	/**
	 * An encoding error throws here, whereas Minecraft's tag output reports it instead.
	 */
	public <T> void store(String key, Codec<T> codec, T value) { tag.put(key, codec.encodeStart(ops, value).getOrThrow()); }
	public <T> void storeNullable(String key, Codec<T> codec, @Nullable T value) { if (value != null) store(key, codec, value); }
}
