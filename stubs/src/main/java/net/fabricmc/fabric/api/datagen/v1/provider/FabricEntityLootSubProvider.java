// Stand-in for Fabric API's FabricEntityLootSubProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public abstract class FabricEntityLootSubProvider extends SimpleFabricLootTableSubProvider {
	private final Map<ResourceKey<LootTable>, LootTable.Builder> tables = new LinkedHashMap<>();

	protected FabricEntityLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
		super(output, registryLookup, LootContextParamSets.ENTITY);
	}

	public abstract void generate();

	public void add(EntityType<?> type, LootTable.Builder table) {
		var id = BuiltInRegistries.ENTITY_TYPE.getKey(type).withPrefix("entities/");
		tables.put(ResourceKey.create(Registries.LOOT_TABLE, id), table.setRandomSequence(id));
	}

	@Override
	public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> consumer) {
		generate();
		tables.forEach(consumer);
	}
}
