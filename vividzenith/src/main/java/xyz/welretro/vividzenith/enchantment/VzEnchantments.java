/*
 * Declares keys for two enchantments in the mod's namespace and, during data bootstrap, builds and
 * registers their definitions. Each is limited to items in a tag resolved through the item lookup.
 * One multiplies experience from mobs, and the other places a wisp where a block is hit through
 * PlaceWispEnchantmentEffect.
 */
package xyz.welretro.vividzenith.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.MultiplyValue;

import xyz.welretro.vividzenith.VividZenith;
import xyz.welretro.vividzenith.enchantment.effect.PlaceWispEnchantmentEffect;
import xyz.welretro.vividzenith.item.VzItemTags;

public class VzEnchantments {
	public static final ResourceKey<Enchantment> SAGACITY = of("sagacity");
	public static final ResourceKey<Enchantment> ILLUMINATE = of("illuminate");

	public static void bootstrap(BootstrapContext<Enchantment> registry) {
		// Both tags must resolve through this lookup, because getOrThrow fails the bootstrap when
		// one is absent.
		var itemRegistry = registry.lookup(Registries.ITEM);

		register(
				registry,
				SAGACITY,
				Enchantment.enchantment(
								Enchantment.definition(
										itemRegistry.getOrThrow(VzItemTags.STAFF_ENCHANTABLE),
										5,
										3,
										Enchantment.dynamicCost(4, 11),
										Enchantment.dynamicCost(14, 11),
										2,
										EquipmentSlotGroup.ANY
								)
						)
						.withEffect(
								EnchantmentEffectComponents.MOB_EXPERIENCE,
								new MultiplyValue(LevelBasedValue.perLevel(1.2f, 0.15f))
						)
		);

		register(
				registry,
				ILLUMINATE,
				Enchantment.enchantment(
								Enchantment.definition(
										itemRegistry.getOrThrow(VzItemTags.RANGED_STAFF_ENCHANTABLE),
										2,
										3,
										Enchantment.dynamicCost(7, 11),
										Enchantment.dynamicCost(16, 11),
										3,
										EquipmentSlotGroup.ANY
								)
						)
						.withEffect(
								EnchantmentEffectComponents.HIT_BLOCK,
								new PlaceWispEnchantmentEffect(LevelBasedValue.perLevel(200f, 120f))
						)
		);
	}

	private static void register(BootstrapContext<Enchantment> registry, ResourceKey<Enchantment> key, Enchantment.Builder builder) {
		// The definition is built with the key's identifier, so it matches the entry it is stored
		// under.
		registry.register(key, builder.build(key.identifier()));
	}

	private static ResourceKey<Enchantment> of(String path) {
		return ResourceKey.create(Registries.ENCHANTMENT, VividZenith.id(path));
	}
}
