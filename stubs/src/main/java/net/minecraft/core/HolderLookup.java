// Stand-in for Minecraft's HolderLookup.
package net.minecraft.core;

import java.util.*;
import java.util.function.Function;
import java.util.stream.*;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
	Stream<Holder.Reference<T>> listElements();
	Stream<HolderSet.Named<T>> listTags();
	default Stream<ResourceKey<T>> listElementIds() { return listElements().map(Holder.Reference::key); }

	interface RegistryLookup<T> extends HolderLookup<T> {
		ResourceKey<? extends Registry<? extends T>> key();
	}

	interface Provider extends HolderGetter.Provider {
		Stream<ResourceKey<? extends Registry<?>>> listRegistryKeys();

		@Override
		<T> Optional<? extends RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);

		@Override
		default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
			return this.<T>lookup(registryKey).orElseThrow(() -> new IllegalStateException("Missing registry " + registryKey.identifier()));
		}

		static Provider create(Stream<? extends RegistryLookup<?>> lookups) {
			Map<ResourceKey<?>, RegistryLookup<?>> byKey = lookups.collect(Collectors.toMap(RegistryLookup::key, Function.identity(), (a, b) -> a, java.util.LinkedHashMap::new));
			return new Provider() {
				@Override
				public Stream<ResourceKey<? extends Registry<?>>> listRegistryKeys() {
					return byKey.values().stream().map(RegistryLookup::key);
				}

				@Override
				@SuppressWarnings("unchecked")
				public <T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
					return Optional.ofNullable((RegistryLookup<T>) byKey.get(registryKey));
				}
			};
		}
	}
}
