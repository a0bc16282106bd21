/*
 * Wraps Fabric's tag providers for a generic registry and for blocks, block entity types, items,
 * fluids and entity types, so that tags can be filled from outside the class. Each variant seals
 * addTags as an empty final method and redeclares the builder accessors public, delegating
 * straight to the superclass. Entries therefore come from callers that hold a provider and call
 * builder, getOrCreateRawBuilder, aliasGroup or, where present, valueLookupBuilder on it. Every
 * variant also implements DontClearBeforeConfigure.
 */
package xyz.welretro.suyu.api.datagen;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

import org.jspecify.annotations.Nullable;

import xyz.welretro.suyu.impl.datagen.DontClearBeforeConfigure;

/**
 * Works on any registry given by its key. It takes no value-to-key function and does not expose
 * valueLookupBuilder, so entries here are addressed as ResourceKey<T>.
 */
public class SuyuTagsProvider<T> extends FabricTagsProvider<T> implements DontClearBeforeConfigure {
    public SuyuTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
        super(output, registryKey, registryLookupFuture);
    }

    /**
     * Final and empty, so no subclass can supply tags by overriding it. Tag contents come from
     * builder calls made on the instance beforehand.
     */
    @Override
    protected final void addTags(HolderLookup.Provider registries) {
    }

    /**
     * Hands out the raw builder for the tag, creating it on the first request for that tag.
     */
    @Override
    public TagBuilder getOrCreateRawBuilder(TagKey<T> tag) {
        return super.getOrCreateRawBuilder(tag);
    }

    /**
     * The appender takes registry keys as entries, for example ResourceKey<Block> rather than a
     * Block object.
     */
    @Override
    public TagAppender<ResourceKey<T>, T> builder(TagKey<T> tag) {
        return super.builder(tag);
    }

    /**
     * Both aliasGroup overloads are redeclared public, one taking an Identifier and the other a
     * String.
     */
    @Override
    public AliasGroupBuilder aliasGroup(Identifier groupId) {
        return super.aliasGroup(groupId);
    }

    @Override
    public AliasGroupBuilder aliasGroup(String group) {
        return super.aliasGroup(group);
    }

    /**
     * Variant for registries whose values can be turned into keys. valueToKey is passed to the
     * superclass, and valueLookupBuilder returns an appender typed on values alongside the
     * key-typed builder.
     */
    public static class IntrinsicHolderTagsProvider<T> extends FabricIntrinsicHolderTagsProvider<T> implements DontClearBeforeConfigure {
        public IntrinsicHolderTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> registryLookupFuture, Function<T, ResourceKey<T>> valueToKey) {
            super(output, registryKey, registryLookupFuture, valueToKey);
        }

        /**
         * Sealed and empty, the same as the outer provider's addTags.
         */
        @Override
        protected final void addTags(HolderLookup.Provider registries) {
        }

        @Override
        public TagBuilder getOrCreateRawBuilder(TagKey<T> tag) {
            return super.getOrCreateRawBuilder(tag);
        }

        @Override
        public TagAppender<ResourceKey<T>, T> builder(TagKey<T> tag) {
            return super.builder(tag);
        }

        @Override
        public AliasGroupBuilder aliasGroup(Identifier groupId) {
            return super.aliasGroup(groupId);
        }

        @Override
        public AliasGroupBuilder aliasGroup(String group) {
            return super.aliasGroup(group);
        }

        /**
         * Returns an appender that accepts registry values T instead of ResourceKey<T>.
         */
        @Override
        public TagAppender<T, T> valueLookupBuilder(TagKey<T> tag) {
            return super.valueLookupBuilder(tag);
        }
    }

    /**
     * Block registry variant. Because it extends Fabric's block tag provider, an instance can be
     * passed to ItemTagsProvider's constructor.
     */
    public static class BlockTagsProvider extends FabricTagsProvider.BlockTagsProvider implements DontClearBeforeConfigure {
        public BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
            super(output, registryLookupFuture);
        }

        /**
         * Kept empty and final here too, so block tags come only through the exposed builders.
         */
        @Override
        protected final void addTags(HolderLookup.Provider registries) {
        }

        @Override
        public TagBuilder getOrCreateRawBuilder(TagKey<Block> tag) {
            return super.getOrCreateRawBuilder(tag);
        }

        @Override
        public TagAppender<ResourceKey<Block>, Block> builder(TagKey<Block> tag) {
            return super.builder(tag);
        }

        @Override
        public AliasGroupBuilder aliasGroup(Identifier groupId) {
            return super.aliasGroup(groupId);
        }

        @Override
        public AliasGroupBuilder aliasGroup(String group) {
            return super.aliasGroup(group);
        }

        /**
         * For example, valueLookupBuilder(SuyuBlockTags.NEEDS_NETHERITE_TOOL) takes Block objects,
         * while builder on the same tag takes ResourceKey<Block>.
         */
        @Override
        public TagAppender<Block, Block> valueLookupBuilder(TagKey<Block> tag) {
            return super.valueLookupBuilder(tag);
        }
    }

    /**
     * Block entity type registry variant, with the wildcard BlockEntityType<?> as the element type
     * in every signature.
     */
    public static class BlockEntityTypeTagsProvider extends FabricTagsProvider.BlockEntityTypeTagsProvider implements DontClearBeforeConfigure {
        public BlockEntityTypeTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
            super(output, registryLookupFuture);
        }

        /**
         * An empty final override again, leaving the entries to callers of the public methods.
         */
        @Override
        protected final void addTags(HolderLookup.Provider registries) {
        }

        @Override
        public TagBuilder getOrCreateRawBuilder(TagKey<BlockEntityType<?>> tag) {
            return super.getOrCreateRawBuilder(tag);
        }

        @Override
        public TagAppender<ResourceKey<BlockEntityType<?>>, BlockEntityType<?>> builder(TagKey<BlockEntityType<?>> tag) {
            return super.builder(tag);
        }

        @Override
        public AliasGroupBuilder aliasGroup(Identifier groupId) {
            return super.aliasGroup(groupId);
        }

        @Override
        public AliasGroupBuilder aliasGroup(String group) {
            return super.aliasGroup(group);
        }

        @Override
        public TagAppender<BlockEntityType<?>, BlockEntityType<?>> valueLookupBuilder(TagKey<BlockEntityType<?>> tag) {
            return super.valueLookupBuilder(tag);
        }
    }

    public static class ItemTagsProvider extends FabricTagsProvider.ItemTagsProvider implements DontClearBeforeConfigure {
        /**
         * blockTagsProvider may be null and is passed unchanged to the superclass constructor.
         */
        public ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture, FabricTagsProvider.@Nullable BlockTagsProvider blockTagsProvider) {
            super(output, registryLookupFuture, blockTagsProvider);
        }

        @Override
        protected final void addTags(HolderLookup.Provider registries) {
        }

        @Override
        public TagBuilder getOrCreateRawBuilder(TagKey<Item> tag) {
            return super.getOrCreateRawBuilder(tag);
        }

        /**
         * Item entries are added as ResourceKey<Item> through this appender.
         */
        @Override
        public TagAppender<ResourceKey<Item>, Item> builder(TagKey<Item> tag) {
            return super.builder(tag);
        }

        @Override
        public AliasGroupBuilder aliasGroup(Identifier groupId) {
            return super.aliasGroup(groupId);
        }

        @Override
        public AliasGroupBuilder aliasGroup(String group) {
            return super.aliasGroup(group);
        }

        /**
         * Value-typed counterpart, accepting Item objects directly.
         */
        @Override
        public TagAppender<Item, Item> valueLookupBuilder(TagKey<Item> tag) {
            return super.valueLookupBuilder(tag);
        }
    }

    /**
     * Fluid registry variant. Its constructor takes no other provider, unlike the item variant.
     */
    public static class FluidTagsProvider extends FabricTagsProvider.FluidTagsProvider implements DontClearBeforeConfigure {
        public FluidTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
            super(output, registryLookupFuture);
        }

        @Override
        protected final void addTags(HolderLookup.Provider registries) {
        }

        @Override
        public TagBuilder getOrCreateRawBuilder(TagKey<Fluid> tag) {
            return super.getOrCreateRawBuilder(tag);
        }

        @Override
        public TagAppender<ResourceKey<Fluid>, Fluid> builder(TagKey<Fluid> tag) {
            return super.builder(tag);
        }

        @Override
        public AliasGroupBuilder aliasGroup(Identifier groupId) {
            return super.aliasGroup(groupId);
        }

        @Override
        public AliasGroupBuilder aliasGroup(String group) {
            return super.aliasGroup(group);
        }

        /**
         * Accepts Fluid values, while builder on the same tag expects ResourceKey<Fluid>.
         */
        @Override
        public TagAppender<Fluid, Fluid> valueLookupBuilder(TagKey<Fluid> tag) {
            return super.valueLookupBuilder(tag);
        }
    }

    /**
     * Entity type registry variant. Like the others, it publicly exposes the key, value and raw
     * builders plus both alias group overloads.
     */
    public static class EntityTypeTagsProvider extends FabricTagsProvider.EntityTypeTagsProvider implements DontClearBeforeConfigure {
        public EntityTypeTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
            super(output, registryLookupFuture);
        }

        @Override
        protected final void addTags(HolderLookup.Provider registries) {
        }

        @Override
        public TagBuilder getOrCreateRawBuilder(TagKey<EntityType<?>> tag) {
            return super.getOrCreateRawBuilder(tag);
        }

        @Override
        public TagAppender<ResourceKey<EntityType<?>>, EntityType<?>> builder(TagKey<EntityType<?>> tag) {
            return super.builder(tag);
        }

        @Override
        public AliasGroupBuilder aliasGroup(Identifier groupId) {
            return super.aliasGroup(groupId);
        }

        @Override
        public AliasGroupBuilder aliasGroup(String group) {
            return super.aliasGroup(group);
        }

        /**
         * Entity types are added here as EntityType<?> values rather than as registry keys.
         */
        @Override
        public TagAppender<EntityType<?>, EntityType<?>> valueLookupBuilder(TagKey<EntityType<?>> tag) {
            return super.valueLookupBuilder(tag);
        }
    }
}
