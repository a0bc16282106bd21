/*
 * Defines a hostile mob animated through GeckoLib that targets players it can see and attacks them
 * in melee. createAttributes and canSpawnInDark are static, so VzEntityTypes.initialize can
 * register the attributes and VividZenith.onInitialize can register the spawn rule. Each instance
 * keeps its own animation cache.
 */
package xyz.welretro.vividzenith.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animation.AnimatableManager;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A hostile mob found in the Citrine Caves. It hunts nearby players and bites them; being an
 * arthropod (an entity type tag) and its drops come from data.
 */
public class CitrineCrawlerEntity extends Monster implements GeoEntity {
    /**
     * Built once per entity with this as the owner, and returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public CitrineCrawlerEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Starts from the standard monster attributes and sets 16 health, 0.3 movement speed and 3
     * attack damage.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 16.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.ATTACK_DAMAGE, 3.0);
    }

    @Override
    protected void registerGoals() {
        // The speed modifier of 1.0 chases at base speed; false stops the chase when the target is
        // out of sight.
        goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0, false));
        // true means a player must be visible to become the target.
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * The usual monster rules: dark enough and not on peaceful.
     */
    public static boolean canSpawnInDark(EntityType<? extends Monster> type, ServerLevelAccessor world, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        return Monster.checkMonsterSpawnRules(type, world, reason, pos, random);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
