// Stand-in for Minecraft's SpawnPlacementTypes.
package net.minecraft.world.entity;

import net.minecraft.world.level.material.Fluids;

public interface SpawnPlacementTypes {
	SpawnPlacementType NO_RESTRICTIONS = (level, pos, type) -> true;
	SpawnPlacementType IN_WATER = (level, pos, type) -> level.getFluidState(pos).is(Fluids.WATER);
	SpawnPlacementType ON_GROUND = (level, pos, type) -> level.getBlockState(pos.below()).isSolid()
			&& !level.getBlockState(pos).isSolid() && !level.getBlockState(pos.above()).isSolid();
}
