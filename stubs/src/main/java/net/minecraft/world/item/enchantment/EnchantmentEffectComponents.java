// Stand-in for Minecraft's EnchantmentEffectComponents.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.enchantment.effects.*;

public class EnchantmentEffectComponents {
	public static final DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>> POST_ATTACK = DataComponentType.<List<ConditionalEffect<EnchantmentEntityEffect>>>builder().build();
	public static final DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>> HIT_BLOCK = DataComponentType.<List<ConditionalEffect<EnchantmentEntityEffect>>>builder().build();
	public static final DataComponentType<List<ConditionalEffect<EnchantmentValueEffect>>> MOB_EXPERIENCE = DataComponentType.<List<ConditionalEffect<EnchantmentValueEffect>>>builder().build();
}
