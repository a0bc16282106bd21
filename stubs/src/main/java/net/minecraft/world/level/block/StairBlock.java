// Stand-in for Minecraft's StairBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class StairBlock extends Block {
	public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
	public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;
	public static final EnumProperty<StairsShape> SHAPE = BlockStateProperties.STAIRS_SHAPE;

	/**
	 * The baseState argument is ignored here, while Minecraft's StairBlock keeps it and delegates
	 * some behaviour to that block.
	 */
	public StairBlock(BlockState baseState, Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(HALF, Half.BOTTOM)
				.setValue(SHAPE, StairsShape.STRAIGHT).setValue(BlockStateProperties.WATERLOGGED, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, HALF, SHAPE, BlockStateProperties.WATERLOGGED);
	}

	@Override
	protected boolean isFaceFull(BlockState state, Direction face) {
		Half half = state.getValue(HALF);
		return face == Direction.UP && half == Half.TOP || face == Direction.DOWN && half == Half.BOTTOM
				|| face == state.getValue(FACING) && state.getValue(SHAPE) == StairsShape.STRAIGHT;
	}
}
