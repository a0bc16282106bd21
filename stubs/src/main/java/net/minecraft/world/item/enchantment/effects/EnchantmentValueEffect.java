// Stand-in for Minecraft's EnchantmentValueEffect.
package net.minecraft.world.item.enchantment.effects;

import net.minecraft.util.RandomSource;

public interface EnchantmentValueEffect {
	float process(int enchantmentLevel, RandomSource random, float value);
}
