// Stand-in for Minecraft's TagsProvider.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public abstract class TagsProvider<T> implements DataProvider {
	protected final PackOutput.PathProvider pathProvider;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	protected final ResourceKey<? extends Registry<T>> registryKey;
	private final Map<Identifier, TagBuilder> builders = new LinkedHashMap<>();

	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
		this.lookupProvider = lookupProvider;
		this.registryKey = registryKey;
	}

	protected abstract void addTags(HolderLookup.Provider registries);

	protected TagBuilder getOrCreateRawBuilder(TagKey<T> tag) {
		return builders.computeIfAbsent(tag.location(), id -> TagBuilder.create());
	}

	// Once the registries are there, the tags are cleared and filled anew by addTags.
	protected CompletableFuture<HolderLookup.Provider> createContentsProvider() {
		return lookupProvider.thenApply(registries -> {
			builders.clear();
			addTags(registries);
			return registries;
		});
	}

	@Override
	public CompletableFuture<?> run(CachedOutput output) {
		// Writes every builder's JSON with no check that the referenced entries exist, while
		// Minecraft's provider fails the run on missing references.
		return createContentsProvider().thenCompose(registries -> CompletableFuture.allOf(builders.entrySet().stream()
				.map(e -> DataProvider.saveStable(output, e.getValue().toJson(), pathProvider.json(e.getKey())))
				.toArray(CompletableFuture[]::new)));
	}

	@Override
	public String getName() { return "Tags for " + registryKey.identifier(); }
}
