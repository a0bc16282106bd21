// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.mojang.serialization.*;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T>, HolderLookup.RegistryLookup<T> {
	@Override
	ResourceKey<? extends Registry<T>> key();
	Holder.Reference<T> register(ResourceKey<T> key, T value);
	Identifier getKey(T value);
	Optional<ResourceKey<T>> getResourceKey(T value);
	T getValue(Identifier id);
	Optional<Holder.Reference<T>> get(Identifier id);
	Set<Identifier> keySet();
	void bindTag(TagKey<T> tag, List<Holder<T>> holders);
	default T getValue(ResourceKey<T> key) { return getValue(key.identifier()); }
	default boolean containsKey(Identifier id) { return keySet().contains(id); }

	default Holder<T> wrapAsHolder(T value) {
		return getResourceKey(value).<Holder<T>>map(k -> getOrThrow(k)).orElseGet(() -> Holder.direct(value));
	}

	default Stream<T> stream() { return listElements().map(Holder::value); }

	default Codec<T> byNameCodec() {
		return Identifier.CODEC.comapFlatMap(id -> Optional.ofNullable(getValue(id)).map(DataResult::success)
				.orElseGet(() -> DataResult.error(() -> "Unknown " + key().identifier() + " entry " + id)), this::getKey);
	}

	static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		return register(registry, ResourceKey.create(registry.key(), id), value);
	}

	static <V, T extends V> T register(Registry<V> registry, String id, T value) { return register(registry, Identifier.parse(id), value); }

	@SuppressWarnings("unchecked")
	static <V, T extends V> T register(Registry<? super T> registry, ResourceKey<V> key, T value) {
		((Registry<Object>) registry).register((ResourceKey<Object>) (ResourceKey<?>) key, value);
		return value;
	}

	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) {
		return registry.register(key, value);
	}
}
