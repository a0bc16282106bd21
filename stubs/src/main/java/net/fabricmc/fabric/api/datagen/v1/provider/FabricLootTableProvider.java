// Stand-in for Fabric API's FabricLootTableProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.context.ContextKeySet;
import net.minecraft.world.level.storage.loot.LootTable;

public interface FabricLootTableProvider extends DataProvider {
	void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output);

	static CompletableFuture<?> write(FabricLootTableProvider provider, PackOutput output, ContextKeySet paramSet, CachedOutput writer) {
		var paths = output.createRegistryElementsPathProvider(Registries.LOOT_TABLE);
		List<CompletableFuture<?>> writes = new ArrayList<>();
		provider.generate((key, table) -> writes.add(DataProvider.saveStable(writer, table.setParamSet(paramSet).build().toJson(), paths.json(key.identifier()))));
		return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
	}
}
