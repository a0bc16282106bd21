// Stand-in for Minecraft's EnchantmentValueEffect: an enchantment effect that changes a number.
package net.minecraft.world.item.enchantment.effects;

import net.minecraft.util.RandomSource;

public interface EnchantmentValueEffect {
    float process(int enchantmentLevel, RandomSource random, float value);
}
