// Stand-in for Minecraft's RegistrySetBuilder.
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
	private final Map<ResourceKey<? extends Registry<?>>, List<RegistryBootstrap<?>>> bootstraps = new LinkedHashMap<>();

	public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
		bootstraps.computeIfAbsent(key, k -> new ArrayList<>()).add(bootstrap);
		return this;
	}

	// Builds the added registries in order on top of base; a bootstrap sees those built so far, then base.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public RegistryAccess build(RegistryAccess base) {
		Map<ResourceKey<?>, Registry<?>> built = new LinkedHashMap<>();
		base.registries().forEach(r -> built.put(r.key(), r));
		for (var entry : bootstraps.entrySet()) {
			Registry registry = new MappedRegistry<>((ResourceKey) entry.getKey());
			built.put(entry.getKey(), registry);
			BootstrapContext context = new BootstrapContext() {
				@Override
				public Holder.Reference register(ResourceKey key, Object value) { return registry.register(key, value); }

				@Override
				public HolderGetter lookup(ResourceKey registryKey) {
					// A bootstrap sees only base registries, registries added before it, and
					// elements already registered, so any other lookup throws; Minecraft's builder
					// hands out lazy references and checks them after all bootstraps ran.
					var found = built.get(registryKey);
					if (found == null) throw new IllegalStateException("Missing registry " + registryKey.identifier());
					return (HolderGetter) found;
				}
			};
			for (RegistryBootstrap bootstrap : entry.getValue()) {
				bootstrap.run(context);
			}
		}
		return RegistryAccess.of(built.values());
	}

	@FunctionalInterface
	public interface RegistryBootstrap<T> {
		void run(BootstrapContext<T> context);
	}
}
