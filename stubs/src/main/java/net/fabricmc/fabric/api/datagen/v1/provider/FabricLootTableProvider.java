// Stand-in for Fabric API's FabricLootTableProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.function.BiConsumer;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public interface FabricLootTableProvider extends DataProvider {
	void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output);
}
