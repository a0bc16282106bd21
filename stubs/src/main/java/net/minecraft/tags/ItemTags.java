// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * Declares only five of the game's item tags.
 */
public class ItemTags {
	public static final TagKey<Item> BEACON_PAYMENT_ITEMS = create("beacon_payment_items");
	public static final TagKey<Item> DURABILITY_ENCHANTABLE = create("enchantable/durability");
	public static final TagKey<Item> METAL_NUGGETS = create("metal_nuggets");
	public static final TagKey<Item> SLABS = create("slabs");
	public static final TagKey<Item> STAIRS = create("stairs");
	private static TagKey<Item> create(String path) { return TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace(path)); }
}
