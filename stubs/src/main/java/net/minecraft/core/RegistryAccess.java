// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
	@Override
	<E> Optional<Registry<E>> lookup(ResourceKey<? extends Registry<? extends E>> registryKey);
	Stream<Registry<?>> registries();

	@Override
	default <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> registryKey) {
		return this.<E>lookup(registryKey).orElseThrow(() -> new IllegalStateException("Missing registry " + registryKey.identifier()));
	}

	static RegistryAccess of(Collection<? extends Registry<?>> registries) {
		Map<ResourceKey<?>, Registry<?>> byKey = new LinkedHashMap<>();
		registries.forEach(r -> byKey.put(r.key(), r));
		return new RegistryAccess() {
			@Override
			@SuppressWarnings("unchecked")
			public <E> Optional<Registry<E>> lookup(ResourceKey<? extends Registry<? extends E>> registryKey) {
				return Optional.ofNullable((Registry<E>) byKey.get(registryKey));
			}

			@Override
			public Stream<Registry<?>> registries() { return byKey.values().stream(); }
		};
	}
}
