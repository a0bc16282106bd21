/*
 * A projectile that moves itself every tick, strikes entities or blocks along its path, and
 * shatters on impact, hurting nearby living entities. tick traces the hit along the velocity,
 * applies water drag, and moves either to the hit point or by the full step. It then hands the hit
 * to the base class, which routes it to onHitEntity or onHitBlock. On the server, both handlers
 * call applyShatterEffect and then discard the shard. A copy of the firing item is saved with the
 * entity and exposed through getWeaponItem, so its enchantments take part in both kinds of hit.
 */
package xyz.welretro.vividzenith.entity.projectile;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

import xyz.welretro.vividzenith.entity.VzDamageTypes;
import xyz.welretro.vividzenith.entity.VzEntityTypes;

public class AmethystShardEntity extends Projectile {
    /**
     * Compared squared against the squared speed in tick, so a shard slower than 0.003 blocks per
     * tick is dropped as an item.
     */
    private static final double MIN_SPEED = 0.003;
    /**
     * Null when fired without an item; also cleared by the callback given to the block-hit
     * enchantment hook.
     */
    private @Nullable ItemStack weapon;

    public AmethystShardEntity(Level world) {
        this(VzEntityTypes.AMETHYST_SHARD, world);
    }

    /**
     * No velocity is set here, so the caller must give it one. A shard that is still at zero speed
     * on its first server tick turns straight back into an item.
     */
    public AmethystShardEntity(Level world, LivingEntity shooter, @Nullable ItemStack weaponStack) {
        this(world);
        setPos(shooter.getX(), shooter.getEyeY() - 0.1f, shooter.getZ());
        setOwner(shooter);
        if (weaponStack != null) weapon = weaponStack.copy();
    }

    public AmethystShardEntity(EntityType<AmethystShardEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Registers no tracked fields, so the weapon stack never reaches clients.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {

    }

    @Override
    protected void addAdditionalSaveData(ValueOutput view) {
        super.addAdditionalSaveData(view);
        // A null weapon is left out of the saved data, and reading it back yields null.
        view.storeNullable("weapon", ItemStack.CODEC, weapon);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput view) {
        super.readAdditionalSaveData(view);
        weapon = view.read("weapon", ItemStack.CODEC).orElse(null);
    }

    /**
     * The staff this shard was fired from, so its enchantments act through the shard's hits.
     */
    @Override
    public @Nullable ItemStack getWeaponItem() {
        return weapon;
    }

    @Override
    public void restoreFrom(Entity original) {
        super.restoreFrom(original);
        // Keeps the weapon when the entity is recreated from another instance, sharing the same
        // stack reference instead of copying it.
        if (original instanceof AmethystShardEntity shard) weapon = shard.weapon;
    }

    @Override
    public void tick() {
        // Position and velocity are taken before drag, so the particles and the step on a miss use
        // this tick's undragged velocity. Water drag only slows the following tick.
        Vec3 originalPosition = position();
        Vec3 velocity = getDeltaMovement();
        RandomSource random = level().getRandom();
        // On a hit, the shard stops at the hit point instead of moving the full vector. Tested before water drag, so
        // it covers the vector the shard moves.
        HitResult hitResult = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity, ClipContext.Block.COLLIDER);

        // Each tick in water multiplies the speed by 0.6, for example 1.0, then 0.6, then 0.36.
        if (isInWater()) {
            setDeltaMovement(getDeltaMovement().scale(0.6));
            spawnBubbleParticles(originalPosition);
        }
        addParticles(originalPosition, random, velocity);

        Vec3 newPosition = hitResult.getType() == HitResult.Type.MISS ? originalPosition.add(velocity) : hitResult.getLocation();
        // Turns toward the post-drag velocity before the move.
        ProjectileHelper.updateBearings(this);
        setPos(newPosition);
        // Discarding does not stop the rest of this tick from running.
        if (getY() > (level().getMaxY() + 64)) {
            discard();
        }
        applyEffectsFromBlocks();
        super.tick();
        // Any hit other than a miss is dispatched here to onHitEntity or onHitBlock.
        hitTargetOrDeflectSelf(hitResult);

        // Uses the speed captured at the start of the tick, on the server only. For example, a
        // speed of 0.002 gives 4e-6, which is below 9e-6, so the shard drops as an item.
        if (velocity.lengthSqr() < MIN_SPEED * MIN_SPEED && level() instanceof ServerLevel world) {
            this.spawnAtLocation(world, Items.AMETHYST_SHARD);
            discard();
        }

        // Forces client sync
        this.needsSync = true;
    }

    /**
     * Four sparks, each offset by up to 0.3 around the start point, drift backward at 15% of the
     * velocity plus jitter of up to 0.1.
     */
    private void addParticles(Vec3 originalPosition, RandomSource random, Vec3 velocity) {
        for (int i = 0; i < 4; ++i) {
            level().addParticle(
                    ParticleTypes.ELECTRIC_SPARK,
                    originalPosition.x + random.triangle(0, 0.3),
                    originalPosition.y + random.triangle(0, 0.3),
                    originalPosition.z + random.triangle(0, 0.3),
                    velocity.x * -0.15 + random.triangle(0, 0.1),
                    velocity.y * -0.15 + random.triangle(0, 0.1),
                    velocity.z * -0.15 + random.triangle(0, 0.1)
            );
        }
    }

    /**
     * Four bubbles spread back along the current, already dragged, movement step.
     */
    private void spawnBubbleParticles(Vec3 pos) {
        ProjectileHelper.addParticleTrail(level(), pos, getDeltaMovement(), ParticleTypes.BUBBLE, 4);
    }

    /**
     * Deals 6 damage directly from the shard, with the owner as attacker, then runs the weapon's
     * post-attack enchantment effects. The struck entity is not excluded from the shatter that
     * follows.
     */
    @Override
    protected void onHitEntity(EntityHitResult entityHitResult) {
        if (level() instanceof ServerLevel world) {
            DamageSource source = new DamageSource(world.registryAccess().getOrThrow(VzDamageTypes.AMETHYST_SHARD), this, getOwner());
            entityHitResult.getEntity().hurtServer(world, source, 6.0f);
            EnchantmentHelper.doPostAttackEffects(world, entityHitResult.getEntity(), source);
            applyShatterEffect(world);
            discard();
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult blockHitResult) {
        // The base handling runs on both sides; damage, enchantments and the shatter run only on
        // the server.
        super.onHitBlock(blockHitResult);
        if (level() instanceof ServerLevel world) {
            // The weapon's hit-block enchantment effects (e.g. illuminate) act in the cell in front
            // of the struck face, where the shard stops; only with a living owner, whom they may read.
            if (weapon != null && getOwner() instanceof LivingEntity owner) {
                EnchantmentHelper.onHitBlock(world, weapon, owner, this, null,
                        blockHitResult.getBlockPos().relative(blockHitResult.getDirection()).getCenter(),
                        world.getBlockState(blockHitResult.getBlockPos()), item -> weapon = null);
            }
            applyShatterEffect(world);
            discard();
        }
    }

    /**
     * Candidates are living entities whose boxes meet the shard's box widened by 1.5 horizontally
     * but not vertically. Of those, only entities within 3 blocks of the shard (squared distance 9
     * or less) are hit.
     */
    private void applyShatterEffect(ServerLevel world) {
        playSound(SoundEvents.AMETHYST_CLUSTER_BREAK);
        Entity shooter = getOwner();
        float baseDamage = 1.5f;

        DamageSource damageSource = new DamageSource(world.registryAccess().getOrThrow(VzDamageTypes.AMETHYST_SHARD_SHATTER), this, shooter);
        // Knockback direction from yaw, e.g. yaw 0 gives (0, -1) and yaw 90 gives (-1, 0): against the flight, so
        // knockback pushes along it.
        double dx = -Math.sin(Math.toRadians(getYRot()));
        double dz = -Math.cos(Math.toRadians(getYRot()));
        for (LivingEntity nearby : world.getEntitiesOfClass(
                LivingEntity.class,
                getBoundingBox().inflate(1.5, 0, 1.5)
        )) {
            // The shooter and its allies are skipped, and with no shooter every candidate
            // qualifies. hurtServer is tested last, so knockback and enchantment effects apply
            // only when the 1.5 damage is actually taken.
            if (nearby != shooter
                    && (shooter == null || !shooter.isAlliedTo(nearby))
                    && distanceToSqr(nearby) <= 9
                    && nearby.hurtServer(world, damageSource, baseDamage)
            ) {
                nearby.knockback(0.4, dx, dz);
                EnchantmentHelper.doPostAttackEffects(world, nearby, damageSource);
            }
        }
        // With a count of 0, the offsets act as a direction, so one explosion puff moves along the
        // knockback direction.
        world.sendParticles(ParticleTypes.EXPLOSION, getX(), getY(0.5), getZ(), 0, dx, 0, dz, 1);
        // Fifteen sparks spread 2 horizontally and 0.5 vertically, with speed 0.5.
        world.sendParticles(ParticleTypes.ELECTRIC_SPARK, getX(), getY(0.5), getZ(), 15, 2, 0.5, 2, 0.5);
    }
}
