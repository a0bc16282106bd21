// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

import org.jspecify.annotations.Nullable;

public class ServerLevel extends Level implements WorldGenLevel {
	public final List<SentParticles> sentParticles = new ArrayList<>();
	public final List<Integer> droppedExperience = new ArrayList<>();
	public ServerLevel(RegistryAccess registryAccess, int minY, int maxY) { super(registryAccess, false, minY, maxY); }

	@Override
	public ServerLevel getLevel() { return this; }

	public <T extends Entity> @Nullable T spawnNaturally(EntityType<T> type, BlockPos pos) {
		return SpawnPlacements.getPlacementType(type).isSpawnPositionOk(this, pos, type)
				&& SpawnPlacements.checkSpawnRules(type, this, EntitySpawnReason.NATURAL, pos, getRandom()) ? type.spawn(this, pos, EntitySpawnReason.NATURAL) : null;
	}

	/**
	 * Records the call and returns count, while Minecraft sends to nearby players and returns how
	 * many were sent to.
	 */
	public <T extends ParticleOptions> int sendParticles(T options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		sentParticles.add(new SentParticles(options, x, y, z, count, xDist, yDist, zDist, speed));
		return count;
	}

	public record SentParticles(ParticleOptions options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {}
}
