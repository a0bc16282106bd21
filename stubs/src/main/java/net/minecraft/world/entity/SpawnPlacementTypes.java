// Stand-in for Minecraft's SpawnPlacementTypes.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
	SpawnPlacementType NO_RESTRICTIONS = (level, pos, type) -> true;
	/**
	 * Uses solidity only, where Minecraft checks valid spawn blocks and fluids.
	 */
	SpawnPlacementType ON_GROUND = (level, pos, type) -> level.getBlockState(pos.below()).isSolid()
			&& !level.getBlockState(pos).isSolid() && !level.getBlockState(pos.above()).isSolid();
}
