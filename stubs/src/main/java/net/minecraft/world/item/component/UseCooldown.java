// Stand-in for Minecraft's UseCooldown.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;

/**
 * Lacks Minecraft's cooldown group.
 */
public record UseCooldown(float seconds) {
	public static final Codec<UseCooldown> CODEC = Codec.FLOAT.xmap(UseCooldown::new, UseCooldown::seconds);
}
