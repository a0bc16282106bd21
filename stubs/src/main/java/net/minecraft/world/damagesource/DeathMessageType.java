// Stand-in for Minecraft's DeathMessageType.
package net.minecraft.world.damagesource;

import com.mojang.serialization.Codec;

public enum DeathMessageType {
	DEFAULT;
	/**
	 * An unknown name throws from valueOf, while the game's codec returns an error result.
	 */
	public static final Codec<DeathMessageType> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase()), e -> e.name().toLowerCase());
}
