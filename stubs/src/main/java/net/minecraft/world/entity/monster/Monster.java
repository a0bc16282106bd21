// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Monster extends PathfinderMob {
	protected Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
		xpReward = 5;
	}

	public static AttributeSupplier.Builder createMonsterAttributes() { return createMobAttributes().add(Attributes.ATTACK_DAMAGE); }

	@Override
	public SoundSource getSoundSource() { return SoundSource.HOSTILE; }

	public static boolean isDarkEnoughToSpawn(ServerLevelAccessor level, BlockPos pos, RandomSource random) {
		int sky = level.getBrightness(LightLayer.SKY, pos);
		int block = level.getBrightness(LightLayer.BLOCK, pos);
		// A simplified light test; Minecraft applies the dimension's monster light limits and
		// thunder-adjusted brightness.
		return sky <= random.nextInt(32) && block == 0 && sky <= random.nextInt(8);
	}

	public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		return level.getDifficulty() != Difficulty.PEACEFUL
				&& (reason == EntitySpawnReason.SPAWNER || isDarkEnoughToSpawn(level, pos, random))
				&& checkMobSpawnRules(type, level, reason, pos, random);
	}
}
