// Stand-in for Fabric API's ParticleFactoryRegistry.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
	public final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();
	public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

	public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> factory) {
		// This stub builds the provider at once over one sprite named by the type id; Fabric API
		// waits for the particle's loaded sprites.
		TextureAtlasSprite sprite = new TextureAtlasSprite(TextureAtlas.LOCATION_PARTICLES, BuiltInRegistries.PARTICLE_TYPE.getKey(type));
		providers.put(type, factory.create(random -> sprite));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		return provider == null ? null : provider.createParticle(options, level, x, y, z, xd, yd, zd, level.getRandom());
	}

	@FunctionalInterface
	public interface PendingParticleFactory<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
