// Stand-in for Minecraft's DamageEffects.
package net.minecraft.world.damagesource;

import com.mojang.serialization.Codec;

public enum DamageEffects {
	HURT;
	/**
	 * An unknown name throws from valueOf, while the game's codec returns an error result.
	 */
	public static final Codec<DamageEffects> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase()), e -> e.name().toLowerCase());
}
