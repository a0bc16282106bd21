// Stand-in for Fabric API's SimpleFabricLootTableSubProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.util.context.ContextKeySet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public abstract class SimpleFabricLootTableSubProvider implements FabricLootTableProvider {
	protected final FabricPackOutput output;
	protected final ContextKeySet contextType;

	public SimpleFabricLootTableSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup, ContextKeySet contextType) {
		// The registry lookup future is ignored here; Fabric API waits for it and encodes tables
		// with registry-aware ops.
		this.output = output;
		this.contextType = contextType;
	}

	@Override
	public CompletableFuture<?> run(CachedOutput writer) {
		var paths = output.createRegistryElementsPathProvider(Registries.LOOT_TABLE);
		List<CompletableFuture<?>> writes = new ArrayList<>();
		generate((key, table) -> writes.add(DataProvider.saveStable(writer, table.setParamSet(contextType).build().toJson(), paths.json(key.identifier()))));
		return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
	}

	@Override
	public String getName() { return "Loot tables (" + LootContextParamSets.getKey(contextType) + ")"; }
}
