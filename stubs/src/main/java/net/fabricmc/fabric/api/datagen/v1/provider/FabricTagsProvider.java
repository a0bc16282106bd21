// Stand-in for Fabric API's FabricTagsProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.*;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.data.tags.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

import org.jspecify.annotations.Nullable;

public abstract class FabricTagsProvider<T> extends TagsProvider<T> {
	protected final FabricPackOutput output;
	private final Map<Identifier, List<TagKey<T>>> aliasGroups = new LinkedHashMap<>();

	public FabricTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		super(output, registryKey, registriesFuture);
		this.output = output;
	}

	protected TagAppender<ResourceKey<T>, T> builder(TagKey<T> tag) {
		return TagAppender.forBuilder(getOrCreateRawBuilder(tag), ResourceKey::identifier);
	}

	protected AliasGroupBuilder aliasGroup(Identifier groupId) {
		return new AliasGroupBuilder(aliasGroups.computeIfAbsent(groupId, id -> new ArrayList<>()));
	}

	protected AliasGroupBuilder aliasGroup(String group) { return aliasGroup(Identifier.fromNamespaceAndPath(output.getModId(), group)); }

	@Override
	public CompletableFuture<?> run(CachedOutput writer) {
		List<CompletableFuture<?>> writes = new ArrayList<>(List.of(super.run(writer)));
		var aliasPaths = output.createPathProvider(PackOutput.Target.DATA_PACK, "fabric/tag_alias/" + Registries.elementsDirPath(registryKey));
		aliasGroups.forEach((id, tags) -> {
			var json = new JsonObject();
			var array = new JsonArray();
			tags.forEach(tag -> array.add(tag.location().toString()));
			json.add("tags", array);
			writes.add(DataProvider.saveStable(writer, json, aliasPaths.json(id)));
		});
		return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
	}

	public final class AliasGroupBuilder {
		private final List<TagKey<T>> tags;
		private AliasGroupBuilder(List<TagKey<T>> tags) { this.tags = tags; }

		@SafeVarargs
		public final AliasGroupBuilder add(TagKey<T>... tags) {
			for (TagKey<T> tag : tags) this.tags.add(tag);
			return this;
		}
	}

	public abstract static class FabricIntrinsicHolderTagsProvider<T> extends FabricTagsProvider<T> {
		private final Function<T, ResourceKey<T>> valueToKey;

		public FabricIntrinsicHolderTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> registriesFuture, Function<T, ResourceKey<T>> valueToKey) {
			super(output, registryKey, registriesFuture);
			this.valueToKey = valueToKey;
		}

		protected TagAppender<T, T> valueLookupBuilder(TagKey<T> tag) {
			return TagAppender.forBuilder(getOrCreateRawBuilder(tag), value -> valueToKey.apply(value).identifier());
		}
	}

	public abstract static class BlockTagsProvider extends FabricIntrinsicHolderTagsProvider<Block> {
		public BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
			super(output, Registries.BLOCK, registriesFuture, block -> BuiltInRegistries.BLOCK.getResourceKey(block).orElseThrow());
		}
	}

	public abstract static class ItemTagsProvider extends FabricIntrinsicHolderTagsProvider<Item> {
		private final @Nullable BlockTagsProvider blockTags;
		private final Map<TagKey<Block>, TagKey<Item>> copies = new LinkedHashMap<>();

		public ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture, @Nullable BlockTagsProvider blockTags) {
			super(output, Registries.ITEM, registriesFuture, item -> BuiltInRegistries.ITEM.getResourceKey(item).orElseThrow());
			this.blockTags = blockTags;
		}

		public void copy(TagKey<Block> blockTag, TagKey<Item> itemTag) { copies.put(blockTag, itemTag); }

		@Override
		protected CompletableFuture<HolderLookup.Provider> createContentsProvider() {
			return super.createContentsProvider().thenApply(registries -> {
				// Vanilla waits for the block tag provider's finished contents and throws when a
				// copied block tag is missing; this stub reads its builders at once and copies an
				// empty tag instead.
				copies.forEach((blockTag, itemTag) -> ((FabricTagsProvider<Block>) blockTags).getOrCreateRawBuilder(blockTag).build().forEach(getOrCreateRawBuilder(itemTag)::add));
				return registries;
			});
		}
	}

	public abstract static class FluidTagsProvider extends FabricIntrinsicHolderTagsProvider<Fluid> {
		public FluidTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
			super(output, Registries.FLUID, registriesFuture, fluid -> BuiltInRegistries.FLUID.getResourceKey(fluid).orElseThrow());
		}
	}

	public abstract static class EntityTypeTagsProvider extends FabricIntrinsicHolderTagsProvider<EntityType<?>> {
		public EntityTypeTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
			super(output, Registries.ENTITY_TYPE, registriesFuture, type -> BuiltInRegistries.ENTITY_TYPE.getResourceKey(type).orElseThrow());
		}
	}

	public abstract static class BlockEntityTypeTagsProvider extends FabricIntrinsicHolderTagsProvider<BlockEntityType<?>> {
		public BlockEntityTypeTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
			super(output, Registries.BLOCK_ENTITY_TYPE, registriesFuture, type -> BuiltInRegistries.BLOCK_ENTITY_TYPE.getResourceKey(type).orElseThrow());
		}
	}
}
