// Stand-in for Minecraft's EnchantmentEffectComponents.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.enchantment.effects.*;

public class EnchantmentEffectComponents {
	/**
	 * Only three effect components exist, registered without codecs, unlike Minecraft's.
	 */
	public static final DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>> POST_ATTACK = register("post_attack");
	public static final DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>> HIT_BLOCK = register("hit_block");
	public static final DataComponentType<List<ConditionalEffect<EnchantmentValueEffect>>> MOB_EXPERIENCE = register("mob_experience");

	private static <T> DataComponentType<T> register(String name) {
		return Registry.register(BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE, name, DataComponentType.<T>builder().build());
	}
}
