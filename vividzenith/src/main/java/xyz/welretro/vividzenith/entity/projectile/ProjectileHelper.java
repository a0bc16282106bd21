/*
 * Static helpers shared by projectiles. One emits a particle trail behind a position along its
 * step. The other turns an entity to face its velocity, easing toward the new angles instead of
 * snapping to them.
 */
package xyz.welretro.vividzenith.entity.projectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ProjectileHelper {
    public static void addParticleTrail(Level world, Vec3 pos, Vec3 vel, ParticleOptions particle, int count) {
        for (int i = 0; i < count; i++) {
            // The fractions step from 0 toward 1 but never reach it. With a count of 4 they are 0,
            // 0.25, 0.5 and 0.75, so particles run from pos back three quarters of a step. A count
            // of zero draws nothing.
            double s = (double) i / count;
            world.addParticle(particle, pos.x - vel.x * s, pos.y - vel.y * s, pos.z - vel.z * s, vel.x, vel.y, vel.z);
        }
    }

    public static void updateBearings(Entity entity) {
        Vec3 velocity = entity.getDeltaMovement();
        // Yaw is 0 when moving along +z and 90 when moving along +x. Pitch is positive when moving
        // upward.
        float yaw = (float) Math.toDegrees(Mth.atan2(velocity.x, velocity.z));
        float pitch = (float) Math.toDegrees(Mth.atan2(velocity.y, velocity.horizontalDistance()));
        entity.setXRot(Projectile.lerpRotation(entity.getXRot(), pitch));
        entity.setYRot(Projectile.lerpRotation(entity.getYRot(), yaw));
    }
}
