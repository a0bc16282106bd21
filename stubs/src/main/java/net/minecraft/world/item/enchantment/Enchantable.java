// Stand-in for Minecraft's Enchantable.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.Codec;

public record Enchantable(int value) {
	public static final Codec<Enchantable> CODEC = Codec.intRange(1, 255).xmap(Enchantable::new, Enchantable::value);
}
