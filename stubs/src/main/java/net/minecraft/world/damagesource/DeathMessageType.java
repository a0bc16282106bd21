// Stand-in for Minecraft's DeathMessageType.
package net.minecraft.world.damagesource;

import com.mojang.serialization.Codec;

public enum DeathMessageType {
	DEFAULT, FALL_VARIANTS, INTENTIONAL_GAME_DESIGN;
	public static final Codec<DeathMessageType> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase()), e -> e.name().toLowerCase());
}
