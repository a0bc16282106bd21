// Stand-in for Minecraft's ModelProvider.
package net.minecraft.client.data.models;

import com.google.gson.*;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.impl.datagen.client.*;
import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

import org.jspecify.annotations.Nullable;

public class ModelProvider {
	/**
	 * Cannot be built or run as a provider here; Minecraft's ModelProvider is a DataProvider
	 * constructed from a PackOutput whose run generates and saves the models.
	 */
	private ModelProvider() {}

	private static Stream<Item> packItems(@Nullable FabricPackOutput packOutput) {
		return BuiltInRegistries.ITEM.stream()
				.filter(item -> packOutput == null || BuiltInRegistries.ITEM.getKey(item).getNamespace().equals(packOutput.getModId()));
	}

	private static <K, V> CompletableFuture<?> save(CachedOutput output, PackOutput.PathProvider paths, Map<K, V> files,
			Function<K, Identifier> id, Function<V, JsonElement> json) {
		return CompletableFuture.allOf(files.entrySet().stream()
				.map(e -> DataProvider.saveStable(output, json.apply(e.getValue()), paths.json(id.apply(e.getKey()))))
				.toArray(CompletableFuture[]::new));
	}

	private static <K, V> void putNew(Map<K, V> map, K key, V value, String what) {
		if (map.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate " + what + " for " + key);
	}

	public static class BlockStateGeneratorCollector implements Consumer<BlockModelDefinitionGenerator>, FabricModelProviderDefinitions {
		private final Map<Block, BlockModelDefinitionGenerator> generators = new LinkedHashMap<>();
		private @Nullable FabricPackOutput packOutput;
		public BlockStateGeneratorCollector() {}

		@Override
		public void accept(BlockModelDefinitionGenerator generator) {
			putNew(generators, generator.block(), generator, "block state definition");
		}

		@Override
		public void setFabricPackOutput(FabricPackOutput packOutput) { this.packOutput = packOutput; }

		// Every block of the pack's mod (of all mods when no pack output was given) needs a block state.
		public void validate() {
			var missing = BuiltInRegistries.BLOCK.stream().filter(block -> !generators.containsKey(block)).map(BuiltInRegistries.BLOCK::getKey)
					.filter(id -> packOutput == null || id.getNamespace().equals(packOutput.getModId())).toList();
			if (!missing.isEmpty()) throw new IllegalStateException("Missing block state definitions for: " + missing);
		}

		public CompletableFuture<?> save(CachedOutput output, PackOutput.PathProvider paths) {
			return ModelProvider.save(output, paths, generators, BuiltInRegistries.BLOCK::getKey, BlockModelDefinitionGenerator::create);
		}
	}

	public static class ItemInfoCollector implements ItemModelOutput, FabricModelProviderDefinitions, FabricItemAssetDefinitions {
		private final Map<Item, Identifier> models = new LinkedHashMap<>();
		private @Nullable FabricPackOutput packOutput;
		private Set<Block> processedBlocks = Set.of();
		public ItemInfoCollector() {}

		@Override
		public void accept(Item item, Identifier model) { putNew(models, item, model, "item model"); }

		@Override
		public void setFabricPackOutput(FabricPackOutput packOutput) { this.packOutput = packOutput; }

		@Override
		public void fabric_setProcessedBlocks(Set<Block> blocks) { this.processedBlocks = blocks; }

		// Block items of blocks with a block state default to the block's model; then every item of the pack needs a model.
		public void finalizeAndValidate() {
			packItems(packOutput).forEach(item -> {
				if (!models.containsKey(item) && item instanceof BlockItem b && processedBlocks.contains(b.getBlock())) {
					models.put(item, ModelLocationUtils.getModelLocation(b.getBlock()));
				}
			});
			var missing = packItems(packOutput).filter(item -> !models.containsKey(item)).map(BuiltInRegistries.ITEM::getKey).toList();
			if (!missing.isEmpty()) throw new IllegalStateException("Missing item model definitions for: " + missing);
		}

		public CompletableFuture<?> save(CachedOutput output, PackOutput.PathProvider paths) {
			return ModelProvider.save(output, paths, models, BuiltInRegistries.ITEM::getKey, model -> {
				var modelJson = new JsonObject();
				modelJson.addProperty("type", "minecraft:model");
				modelJson.addProperty("model", model.toString());
				var json = new JsonObject();
				json.add("model", modelJson);
				return json;
			});
		}
	}

	public static class SimpleModelCollector implements BiConsumer<Identifier, ModelInstance> {
		private final Map<Identifier, ModelInstance> models = new LinkedHashMap<>();
		public SimpleModelCollector() {}

		@Override
		public void accept(Identifier id, ModelInstance model) { putNew(models, id, model, "model"); }

		public CompletableFuture<?> save(CachedOutput output, PackOutput.PathProvider paths) {
			return ModelProvider.save(output, paths, models, Function.identity(), ModelInstance::get);
		}
	}
}
