// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.*;

import org.jspecify.annotations.Nullable;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob mob;
	private final Class<T> targetType;
	private final boolean mustSee;
	private @Nullable T target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this.mob = mob;
		this.targetType = targetType;
		this.mustSee = mustSee;
	}

	/**
	 * Scans on every call; Minecraft scans on about one call in ten, at random.
	 */
	@Override
	public boolean canUse() {
		double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
		target = null;
		for (T candidate : mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range), e -> e != mob && e.isAlive())) {
			if (mob.distanceToSqr(candidate) <= range * range && (!mustSee || canSee(candidate))
					&& (target == null || mob.distanceToSqr(candidate) < mob.distanceToSqr(target))) {
				target = candidate;
			}
		}
		return target != null;
	}

	/**
	 * Only checks that the target is alive; Minecraft also drops a target that is out of range or
	 * unseen for too long.
	 */
	@Override
	public boolean canContinueToUse() {
		LivingEntity current = mob.getTarget();
		return current != null && current.isAlive();
	}

	private boolean canSee(LivingEntity other) {
		Vec3 from = new Vec3(mob.getX(), mob.getEyeY(), mob.getZ()), to = new Vec3(other.getX(), other.getEyeY(), other.getZ());
		return mob.level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, mob)).getType() == HitResult.Type.MISS;
	}

	@Override
	public void start() { mob.setTarget(target); }

	@Override
	public void stop() { mob.setTarget(null); }
}
