// Stand-in for Minecraft's SpawnerBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

/**
 * This stub returns no ticker, while Minecraft's spawner block ticks its block entity.
 */
public class SpawnerBlock extends Block implements EntityBlock {
	public SpawnerBlock(Properties properties) { super(properties); }

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SpawnerBlockEntity(pos, state); }
}
