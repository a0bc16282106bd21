// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

import org.jspecify.annotations.Nullable;

public abstract class Projectile extends Entity {
	private @Nullable UUID ownerUUID;
	private @Nullable Entity owner;
	private boolean leftOwner;
	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public void setOwner(@Nullable Entity owner) {
		this.owner = owner;
		ownerUUID = owner == null ? null : owner.getUUID();
	}

	public @Nullable Entity getOwner() {
		if (owner == null && ownerUUID != null) owner = level().getEntity(ownerUUID);
		return owner;
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		// Spread is inaccuracy in radians in this stub; Minecraft uses a factor of 0.0172275.
		double spread = Math.toRadians(inaccuracy);
		Vec3 motion = new Vec3(x, y, z).normalize()
				.add(random.triangle(0, spread), random.triangle(0, spread), random.triangle(0, spread)).scale(velocity);
		setDeltaMovement(motion);
		setYRot((float) Math.toDegrees(Math.atan2(motion.x, motion.z)));
		setXRot((float) Math.toDegrees(Math.atan2(motion.y, motion.horizontalDistance())));
		yRotO = getYRot();
		xRotO = getXRot();
	}

	public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		shoot(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(yaw) * Math.cos(pitch), velocity, inaccuracy);
		Vec3 m = shooter.getDeltaMovement();
		setDeltaMovement(getDeltaMovement().add(m.x, shooter.onGround() ? 0 : m.y, m.z));
	}

	public static float lerpRotation(float current, float target) {
		while (target - current < -180) current -= 360;
		while (target - current >= 180) current += 360;
		return current + 0.2f * (target - current);
	}

	@Override
	public void tick() {
		Entity shooter = getOwner();
		if (!leftOwner) leftOwner = shooter == null || !shooter.getBoundingBox().intersects(getBoundingBox().expandTowards(getDeltaMovement()).inflate(1));
		super.tick();
	}

	protected boolean canHitEntity(Entity target) {
		return target.isAlive() && target.isPickable() && !target.isSpectator() && (leftOwner || target != getOwner());
	}

	protected void hitTargetOrDeflectSelf(HitResult result) {
		// Never deflects; Minecraft can send the projectile back off entities that deflect it
		// before any hit handler runs.
		if (result.getType() == HitResult.Type.ENTITY) onHitEntity((EntityHitResult) result);
		else if (result.getType() == HitResult.Type.BLOCK) onHitBlock((BlockHitResult) result);
	}

	protected void onHitEntity(EntityHitResult result) {}

	protected void onHitBlock(BlockHitResult result) {
		BlockState state = level().getBlockState(result.getBlockPos());
		state.onProjectileHit(level(), state, result, this);
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput out) {
		// Owner is written as a UUID string; Minecraft stores it as an int array.
		if (ownerUUID != null) out.putString("Owner", ownerUUID.toString());
		out.putBoolean("LeftOwner", leftOwner);
	}

	@Override
	protected void readAdditionalSaveData(ValueInput in) {
		ownerUUID = in.getString("Owner").map(UUID::fromString).orElse(null);
		owner = null;
		leftOwner = in.getBooleanOr("LeftOwner", false);
	}
}
