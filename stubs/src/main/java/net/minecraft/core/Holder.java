// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();
	Optional<ResourceKey<T>> unwrapKey();
	default boolean is(ResourceKey<T> key) { return unwrapKey().map(key::equals).orElse(false); }
	default boolean is(TagKey<T> tag) { return false; }
	default String getRegisteredName() { return unwrapKey().map(k -> k.identifier().toString()).orElse("[unregistered]"); }
	static <T> Holder<T> direct(T value) { return new Direct<>(value); }

	record Direct<T>(T value) implements Holder<T> {
		@Override
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private T value;
		private final Set<TagKey<T>> tags = new HashSet<>();

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() { return key; }

		@Override
		public T value() {
			if (value == null) throw new IllegalStateException("Unbound holder " + key);
			return value;
		}

		/**
		 * Tags accumulate across calls here, while Minecraft's Reference replaces its tag set.
		 */
		public void bindTags(Collection<TagKey<T>> tags) { this.tags.addAll(tags); }

		@Override
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }

		@Override
		public boolean is(TagKey<T> tag) { return tags.contains(tag); }

		@Override
		public boolean equals(Object o) { return o instanceof Reference<?> r && r.key.equals(key); }

		@Override
		public int hashCode() { return key.hashCode(); }
	}
}
