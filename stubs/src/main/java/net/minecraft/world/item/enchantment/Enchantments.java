// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;

import static net.minecraft.world.item.enchantment.Enchantment.constantCost;
import static net.minecraft.world.item.enchantment.Enchantment.definition;
import static net.minecraft.world.item.enchantment.Enchantment.dynamicCost;

public class Enchantments {
	public static final ResourceKey<Enchantment> FIRE_PROTECTION = key("fire_protection");
	public static final ResourceKey<Enchantment> FIRE_ASPECT = key("fire_aspect");
	public static final ResourceKey<Enchantment> LOOTING = key("looting");
	public static final ResourceKey<Enchantment> SILK_TOUCH = key("silk_touch");
	public static final ResourceKey<Enchantment> FORTUNE = key("fortune");
	public static final ResourceKey<Enchantment> FLAME = key("flame");

	public static void bootstrap(BootstrapContext<Enchantment> context) {
		HolderGetter<Item> items = context.lookup(Registries.ITEM);
		HolderGetter<Enchantment> enchantments = context.lookup(Registries.ENCHANTMENT);
		register(context, FIRE_PROTECTION, definition(items.getOrThrow(tag("armor")), 5, 4, dynamicCost(10, 8), dynamicCost(18, 8), 2, EquipmentSlotGroup.ARMOR));
		register(context, FIRE_ASPECT, definition(items.getOrThrow(tag("fire_aspect")), 2, 2, dynamicCost(10, 20), dynamicCost(60, 20), 4, EquipmentSlotGroup.MAINHAND));
		register(context, LOOTING, definition(items.getOrThrow(tag("sword")), 2, 3, dynamicCost(15, 9), dynamicCost(65, 9), 4, EquipmentSlotGroup.MAINHAND));
		register(context, SILK_TOUCH, definition(items.getOrThrow(tag("mining_loot")), 1, 1, constantCost(15), constantCost(65), 8, EquipmentSlotGroup.MAINHAND));
		register(context, FORTUNE, Enchantment.enchantment(definition(items.getOrThrow(tag("mining_loot")), 2, 3, dynamicCost(15, 9), dynamicCost(65, 9), 4, EquipmentSlotGroup.MAINHAND))
				.exclusiveWith(HolderSet.direct(enchantments.getOrThrow(SILK_TOUCH))));
		register(context, FLAME, definition(items.getOrThrow(tag("bow")), 2, 1, constantCost(20), constantCost(50), 4, EquipmentSlotGroup.MAINHAND));
	}

	private static void register(BootstrapContext<Enchantment> context, ResourceKey<Enchantment> key, Enchantment.EnchantmentDefinition definition) {
		register(context, key, Enchantment.enchantment(definition));
	}

	private static void register(BootstrapContext<Enchantment> context, ResourceKey<Enchantment> key, Enchantment.Builder builder) {
		context.register(key, builder.build(key.identifier()));
	}

	private static TagKey<Item> tag(String name) {
		return TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("enchantable/" + name));
	}

	private static ResourceKey<Enchantment> key(String name) {
		return ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(name));
	}
}
