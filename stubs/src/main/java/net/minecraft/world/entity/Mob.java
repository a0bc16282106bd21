// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.*;

import org.jspecify.annotations.Nullable;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	private @Nullable LivingEntity target;
	protected int xpReward;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		registerGoals();
	}

	protected void registerGoals() {}
	public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16); }

	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		// Only solidity below is checked; Minecraft asks the block below whether it is a valid
		// spawn for the type.
		return reason == EntitySpawnReason.SPAWNER || level.getBlockState(pos.below()).isSolid();
	}

	@Override
	protected int getBaseExperienceReward(ServerLevel level) { return xpReward; }
	public @Nullable LivingEntity getTarget() { return target; }
	public void setTarget(@Nullable LivingEntity target) { this.target = target; }

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide() && isAlive()) {
			targetSelector.tick();
			goalSelector.tick();
		}
	}

	public boolean doHurtTarget(ServerLevel level, Entity target) {
		DamageSource source = new DamageSource(level.registryAccess().getOrThrow(DamageTypes.MOB_ATTACK), this);
		// Deals plain attack damage, without the enchantment bonus or knockback that Minecraft
		// adds.
		return target.hurtServer(level, source, (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}
}
