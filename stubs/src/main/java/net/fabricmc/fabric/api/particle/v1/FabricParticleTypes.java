// Stand-in for Fabric API's FabricParticleTypes.
package net.fabricmc.fabric.api.particle.v1;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

import net.minecraft.core.particles.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public final class FabricParticleTypes {
	public static <T extends ParticleOptions> ParticleType<T> complex(Function<ParticleType<T>, MapCodec<T>> codec,
			Function<ParticleType<T>, StreamCodec<? super RegistryFriendlyByteBuf, T>> streamCodec) {
		return new ParticleType<>() {
			private final MapCodec<T> mapCodec = codec.apply(this);
			private final StreamCodec<? super RegistryFriendlyByteBuf, T> packetCodec = streamCodec.apply(this);

			@Override
			public MapCodec<T> codec() { return mapCodec; }

			@Override
			public StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec() { return packetCodec; }
		};
	}
}
