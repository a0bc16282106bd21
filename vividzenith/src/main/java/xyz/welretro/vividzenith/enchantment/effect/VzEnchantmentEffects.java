/*
 * Registers the place_wisp effect codec in the built-in enchantment entity effect type registry as
 * soon as the class is initialised.
 */
package xyz.welretro.vividzenith.enchantment.effect;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;

import xyz.welretro.vividzenith.VividZenith;

public class VzEnchantmentEffects {
	public static final MapCodec<PlaceWispEnchantmentEffect> PLACE_WISP = register("place_wisp", PlaceWispEnchantmentEffect.MAP_CODEC);

	private static <T extends EnchantmentEntityEffect> MapCodec<T> register(String id, MapCodec<T> codec) {
		return Registry.register(BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE, VividZenith.id(id), codec);
	}

	/**
	 * Calling this loads the class, which runs the static registration above. It has to run before
	 * any enchantment data that uses place_wisp is decoded.
	 */
	public static void initialize() {

	}
}
