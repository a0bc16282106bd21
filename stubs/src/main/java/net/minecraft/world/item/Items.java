// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
	public static final Item AIR = register("air", new Item.Properties());
	public static final Item ARROW = register("arrow", new Item.Properties());
	public static final Item SPECTRAL_ARROW = register("spectral_arrow", new Item.Properties());
	public static final Item BOOK = register("book", new Item.Properties().enchantable(1));
	public static final Item LAPIS_LAZULI = register("lapis_lazuli", new Item.Properties());
	public static final Item AMETHYST_SHARD = register("amethyst_shard", new Item.Properties());
	public static final Item STRING = register("string", new Item.Properties());
	public static final Item GOLD_INGOT = register("gold_ingot", new Item.Properties());
	public static final Item GOLD_NUGGET = register("gold_nugget", new Item.Properties());
	public static final Item COPPER_INGOT = register("copper_ingot", new Item.Properties());
	public static final Item MELON_SEEDS = register("melon_seeds", new Item.Properties());
	public static final Item GOLDEN_APPLE = register("golden_apple", new Item.Properties().rarity(Rarity.RARE));
	/**
	 * Only durability and enchantability are set; Minecraft's golden tools also carry tool and
	 * attack components from their material.
	 */
	public static final Item GOLDEN_SWORD = register("golden_sword", new Item.Properties().durability(32).enchantable(22));
	public static final Item GOLDEN_PICKAXE = register("golden_pickaxe", new Item.Properties().durability(32).enchantable(22));

	private static Item register(String name, Item.Properties properties) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties.setId(key)));
	}
}
