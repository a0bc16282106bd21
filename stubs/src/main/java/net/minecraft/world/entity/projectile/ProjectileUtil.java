// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

import org.jspecify.annotations.Nullable;

public final class ProjectileUtil {
	public static HitResult getHitResultOnMoveVector(Entity entity, Predicate<Entity> filter, ClipContext.Block block) {
		Vec3 from = entity.position(), move = entity.getDeltaMovement(), to = from.add(move);
		HitResult hit = entity.level().clip(new ClipContext(from, to, block, ClipContext.Fluid.NONE, entity));
		if (hit.getType() != HitResult.Type.MISS) to = hit.getLocation();
		EntityHitResult entityHit = getEntityHitResult(entity.level(), entity, from, to, entity.getBoundingBox().expandTowards(move).inflate(1), filter);
		return entityHit != null ? entityHit : hit;
	}

	public static @Nullable EntityHitResult getEntityHitResult(Level level, Entity entity, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
		EntityHitResult best = null;
		double bestDist = Double.MAX_VALUE;
		for (Entity other : level.getEntities(entity, box, filter)) {
			var at = other.getBoundingBox().inflate(0.3).clip(from, to);
			if (at.isPresent() && from.distanceToSqr(at.get()) < bestDist) {
				bestDist = from.distanceToSqr(at.get());
				best = new EntityHitResult(other, at.get());
			}
		}
		return best;
	}
}
