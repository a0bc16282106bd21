// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.*;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.client.particle.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public final List<Particle> liveParticles = new ArrayList<>();
	public ClientLevel(RegistryAccess registryAccess, int minY, int maxY) { super(registryAccess, true, minY, maxY); }

	@Override
	public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		super.addParticle(options, x, y, z, xd, yd, zd);
		// Each particle is built at once and kept, while Minecraft's particle engine may skip it
		// by camera distance or particle settings.
		Particle particle = ParticleFactoryRegistry.getInstance().createParticle(options, this, x, y, z, xd, yd, zd);
		if (particle != null) liveParticles.add(particle);
	}

}
