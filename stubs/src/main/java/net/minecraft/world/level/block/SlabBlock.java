// Stand-in for Minecraft's SlabBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> TYPE = BlockStateProperties.SLAB_TYPE;

	public SlabBlock(Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(TYPE, SlabType.BOTTOM).setValue(BlockStateProperties.WATERLOGGED, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(TYPE, BlockStateProperties.WATERLOGGED);
	}

	@Override
	protected boolean isFaceFull(BlockState state, Direction face) {
		SlabType type = state.getValue(TYPE);
		return type == SlabType.DOUBLE || face == Direction.UP && type == SlabType.TOP || face == Direction.DOWN && type == SlabType.BOTTOM;
	}
}
