/*
 * Builds blocks and items under a given identifier and adds them to the built-in registries. Each
 * helper turns the identifier into a registry key and sets it on the properties before the factory
 * builds from them.
 */
package xyz.welretro.suyu.impl;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jspecify.annotations.Nullable;

@SuppressWarnings("UnusedReturnValue")
public class Registration {
	public static <B extends Block> B registerBlock(Identifier id, Function<BlockBehaviour.Properties, B> blockFactory,
													BlockBehaviour.Properties settings, Item.@Nullable Properties itemSettings) {
		ResourceKey<Block> blockKey = keyOfBlock(id);
		B block = blockFactory.apply(settings.setId(blockKey));
		// With null item properties, only the block is registered. Otherwise a BlockItem with the
		// same identifier goes into the item registry and takes its name prefix from the block's
		// description.
		if (itemSettings != null) {
			ResourceKey<Item> itemKey = keyOfItem(id);
			BlockItem blockItem = new BlockItem(block, itemSettings.setId(itemKey).useBlockDescriptionPrefix());
			Registry.register(BuiltInRegistries.ITEM, itemKey, blockItem);
		}
		// The item is registered before the block, and the method returns the registered block.
		return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
	}

	/**
	 * Works like registerBlock but has no companion entry, and returns the item it just
	 * registered.
	 */
	public static <T extends Item> T registerItem(Identifier id, Function<Item.Properties, T> itemFactory, Item.Properties settings) {
		ResourceKey<Item> itemKey = keyOfItem(id);
		T item = itemFactory.apply(settings.setId(itemKey));
		Registry.register(BuiltInRegistries.ITEM, itemKey, item);
		return item;
	}

	private static ResourceKey<Block> keyOfBlock(Identifier id) {
		return ResourceKey.create(Registries.BLOCK, id);
	}

	private static ResourceKey<Item> keyOfItem(Identifier id) {
		return ResourceKey.create(Registries.ITEM, id);
	}
}
