// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.UseCooldown;
import net.minecraft.world.item.enchantment.*;

public class DataComponents {
	public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", Codec.intRange(1, 99));
	public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage", Codec.intRange(1, Integer.MAX_VALUE));
	public static final DataComponentType<Integer> DAMAGE = register("damage", Codec.intRange(0, Integer.MAX_VALUE));
	public static final DataComponentType<Rarity> RARITY = register("rarity", Rarity.CODEC);
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", ItemEnchantments.CODEC);
	public static final DataComponentType<Enchantable> ENCHANTABLE = register("enchantable", Enchantable.CODEC);
	public static final DataComponentType<UseCooldown> USE_COOLDOWN = register("use_cooldown", UseCooldown.CODEC);

	private static <T> DataComponentType<T> register(String name, Codec<T> codec) {
		// Components here get only a persistent codec and no stream codec, unlike Minecraft, which
		// also registers these with one for network syncing.
		return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, name, DataComponentType.<T>builder().persistent(codec).build());
	}
}
