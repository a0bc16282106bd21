// Stand-in for Minecraft's ColorParticleOption.
package net.minecraft.core.particles;

import com.mojang.serialization.*;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.*;

public record ColorParticleOption(ParticleType<ColorParticleOption> type, int color) implements ParticleOptions {
	public static ColorParticleOption create(ParticleType<ColorParticleOption> type, int argb) {
		return new ColorParticleOption(type, argb);
	}

	public static MapCodec<ColorParticleOption> codec(ParticleType<ColorParticleOption> type) {
		return Codec.INT.xmap(c -> new ColorParticleOption(type, c), ColorParticleOption::color).fieldOf("color");
	}

	public static StreamCodec<? super RegistryFriendlyByteBuf, ColorParticleOption> streamCodec(ParticleType<ColorParticleOption> type) {
		return ByteBufCodecs.INT.map(c -> new ColorParticleOption(type, c), ColorParticleOption::color);
	}

	@Override
	public ParticleType<ColorParticleOption> getType() { return type; }
	private float channel(int shift) { return ((color >> shift) & 0xFF) / 255f; }
	public float getRed() { return channel(16); }
	public float getGreen() { return channel(8); }
	public float getBlue() { return channel(0); }
	public float getAlpha() { return channel(24); }
}
