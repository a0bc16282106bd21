/*
 * Defines an invisible, shapeless block that can be waterlogged and carries a WispBlockEntity. Its
 * one property, WATERLOGGED, starts false; when it is true, the block reports a water fluid state.
 * getTicker hands the game a client or server tick method from WispBlockEntity, chosen by side,
 * and only for the WISP block entity type.
 */
package xyz.welretro.vividzenith.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jspecify.annotations.Nullable;

/**
 * An invisible light left by illuminate. It holds a WispBlockEntity that counts its lifespan down.
 */
public class WispBlock extends Block implements EntityBlock {
    public WispBlock(Properties settings) {
        super(settings);
        registerDefaultState(defaultBlockState().setValue(BlockStateProperties.WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this line, the constructor's setValue on WATERLOGGED fails, since the state
        // would have no such property.
        builder.add(BlockStateProperties.WATERLOGGED);
    }

    /**
     * A waterlogged wisp holds water, which it leaves behind when it burns out.
     */
    @Override
    protected FluidState getFluidState(BlockState state) {
        return state.getValue(BlockStateProperties.WATERLOGGED) ? Fluids.WATER.defaultFluidState() : super.getFluidState(state);
    }

    /**
     * Empty, so clicks pass through to whatever is behind the wisp.
     */
    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new WispBlockEntity(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // Any other type gets no ticker, so it does not tick.
        if (type != VzBlockEntityTypes.WISP) return null;
        // Client and server worlds each get their own tick method.
        BlockEntityTicker<WispBlockEntity> ticker = world.isClientSide() ? WispBlockEntity::tickClient : WispBlockEntity::tickServer;
        // The cast rests on type being WISP, checked above.
        return (BlockEntityTicker<T>) ticker;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // INVISIBLE means no model is drawn, so the light shows with nothing visible in its place.
        return RenderShape.INVISIBLE;
    }
}
