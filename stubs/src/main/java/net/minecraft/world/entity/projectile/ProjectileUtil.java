// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
	public static HitResult getHitResultOnMoveVector(Entity entity, Predicate<Entity> filter, ClipContext.Block block) {
		Vec3 from = entity.position(), move = entity.getDeltaMovement(), to = from.add(move);
		HitResult hit = entity.level().clip(new ClipContext(from, to, block, ClipContext.Fluid.NONE, entity));
		if (hit.getType() != HitResult.Type.MISS) to = hit.getLocation();
		double bestDist = Double.MAX_VALUE;
		for (Entity other : entity.level().getEntities(entity, entity.getBoundingBox().expandTowards(move).inflate(1), filter)) {
			var at = other.getBoundingBox().inflate(0.3).clip(from, to);
			if (at.isPresent() && from.distanceToSqr(at.get()) < bestDist) {
				bestDist = from.distanceToSqr(at.get());
				hit = new EntityHitResult(other, at.get());
			}
		}
		return hit;
	}
}
