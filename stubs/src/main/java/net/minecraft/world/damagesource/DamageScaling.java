// Stand-in for Minecraft's DamageScaling.
package net.minecraft.world.damagesource;

import com.mojang.serialization.Codec;

public enum DamageScaling {
	WHEN_CAUSED_BY_LIVING_NON_PLAYER;
	/**
	 * An unknown name throws from valueOf, while the game's codec returns an error result.
	 */
	public static final Codec<DamageScaling> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase()), e -> e.name().toLowerCase());
}
