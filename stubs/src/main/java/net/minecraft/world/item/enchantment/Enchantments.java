// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;

public class Enchantments {
	public static final ResourceKey<Enchantment> FIRE_PROTECTION = key("fire_protection");
	public static final ResourceKey<Enchantment> FIRE_ASPECT = key("fire_aspect");
	public static final ResourceKey<Enchantment> LOOTING = key("looting");
	public static final ResourceKey<Enchantment> SILK_TOUCH = key("silk_touch");
	public static final ResourceKey<Enchantment> FORTUNE = key("fortune");
	public static final ResourceKey<Enchantment> FLAME = key("flame");

	public static void bootstrap(BootstrapContext<Enchantment> context) {
		HolderGetter<Enchantment> enchantments = context.lookup(Registries.ENCHANTMENT);
		register(context, FIRE_PROTECTION, definition(context, "armor", 4, EquipmentSlotGroup.ARMOR));
		register(context, FIRE_ASPECT, definition(context, "fire_aspect", 2, EquipmentSlotGroup.MAINHAND));
		register(context, LOOTING, definition(context, "sword", 3, EquipmentSlotGroup.MAINHAND));
		register(context, SILK_TOUCH, definition(context, "mining_loot", 1, EquipmentSlotGroup.MAINHAND));
		// Fortune is made exclusive with silk touch alone, whereas Minecraft's fortune is
		// exclusive with a whole tag of mining enchantments.
		register(context, FORTUNE, Enchantment.enchantment(definition(context, "mining_loot", 3, EquipmentSlotGroup.MAINHAND))
				.exclusiveWith(HolderSet.direct(enchantments.getOrThrow(SILK_TOUCH))));
		register(context, FLAME, definition(context, "bow", 1, EquipmentSlotGroup.MAINHAND));
	}

	private static Enchantment.EnchantmentDefinition definition(BootstrapContext<Enchantment> context, String supported, int maxLevel, EquipmentSlotGroup slot) {
		TagKey<Item> items = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("enchantable/" + supported));
		// Every enchantment built here gets weight 2, minimum cost 1 plus 10 per level, maximum
		// cost 51 plus 10 per level, anvil cost 1 and no effects. Minecraft gives each enchantment
		// its own weight and costs, and most of them effect components.
		return Enchantment.definition(context.lookup(Registries.ITEM).getOrThrow(items), 2, maxLevel, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(51, 10), 1, slot);
	}

	private static void register(BootstrapContext<Enchantment> context, ResourceKey<Enchantment> key, Enchantment.EnchantmentDefinition definition) {
		register(context, key, Enchantment.enchantment(definition));
	}

	private static void register(BootstrapContext<Enchantment> context, ResourceKey<Enchantment> key, Enchantment.Builder builder) {
		context.register(key, builder.build(key.identifier()));
	}

	private static ResourceKey<Enchantment> key(String name) {
		return ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(name));
	}
}
