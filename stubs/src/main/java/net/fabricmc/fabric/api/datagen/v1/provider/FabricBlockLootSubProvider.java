// Stand-in for Fabric API's FabricBlockLootSubProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class FabricBlockLootSubProvider extends SimpleFabricLootTableSubProvider {
	private final Map<ResourceKey<LootTable>, LootTable.Builder> tables = new LinkedHashMap<>();

	protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
		super(output, registryLookup, LootContextParamSets.BLOCK);
	}

	public abstract void generate();

	public void add(Block block, LootTable.Builder table) {
		var id = BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/");
		tables.put(ResourceKey.create(Registries.LOOT_TABLE, id), table.setRandomSequence(id));
	}

	public void add(Block block, Function<Block, LootTable.Builder> factory) { add(block, factory.apply(block)); }
	public void dropSelf(Block block) { add(block, createSingleItemTable(block)); }

	public LootTable.Builder createSingleItemTable(ItemLike item) {
		// Unlike vanilla's version, this stub puts no survives-explosion condition on the pool.
		return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(item)));
	}

	// A double slab drops two.
	public LootTable.Builder createSlabItemTable(Block slab) {
		LootItemCondition.Builder isDouble = () -> () -> {
			var json = LootItemCondition.json("minecraft:block_state_property");
			json.addProperty("block", BuiltInRegistries.BLOCK.getKey(slab).toString());
			var properties = new JsonObject();
			properties.addProperty("type", "double");
			json.add("properties", properties);
			return json;
		};
		// Vanilla also applies explosion decay to this entry; this stub does not.
		return LootTable.lootTable().withPool(LootPool.lootPool()
				.add(LootItem.lootTableItem(slab).apply(SetItemCountFunction.setCount(ConstantValue.exactly(2)).when(isDouble))));
	}

	public LootTable.Builder createSilkTouchDispatchTable(Block block, LootItem.Builder otherwise) {
		LootItemCondition.Builder silkTouch = MatchTool.hasEnchantment(Enchantments.SILK_TOUCH);
		return LootTable.lootTable().withPool(LootPool.lootPool()
				.add(LootItem.lootTableItem(block).when(silkTouch))
				.add(otherwise.when(silkTouch.invert())));
	}

	@Override
	public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> consumer) {
		generate();
		tables.forEach(consumer);
	}
}
