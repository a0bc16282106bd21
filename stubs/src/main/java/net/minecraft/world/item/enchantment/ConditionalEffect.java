// Stand-in for Minecraft's ConditionalEffect.
package net.minecraft.world.item.enchantment;

public record ConditionalEffect<T>(T effect) {}
