// Stand-in for Minecraft's ConditionalEffect: an enchantment effect (its loot-condition requirements are left out).
package net.minecraft.world.item.enchantment;

public record ConditionalEffect<T>(T effect) {
}
