/*
 * Places one block from a configured provider at the feature origin, turned away from a randomly
 * chosen neighbour that passes a predicate. place checks the six neighbours in shuffled order and
 * stops at the first match. It then sets whichever facing and waterlogged properties the state
 * has, writes the block, and can schedule a tick for it. The config record supplies the provider,
 * the predicate and the tick flag.
 */
package xyz.welretro.vividzenith.worldgen.feature;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.material.Fluids;

public class DirectionalBlockFeature extends Feature<DirectionalBlockFeatureConfig> {
    /**
     * These are shuffled on each call, so no side is favoured when several neighbours qualify.
     */
    private static final Direction[] DIRECTIONS = Direction.values();

    public DirectionalBlockFeature(Codec<DirectionalBlockFeatureConfig> configCodec) {
        super(configCodec);
    }

    @Override
    public boolean place(FeaturePlaceContext<DirectionalBlockFeatureConfig> context) {
        WorldGenLevel world = context.level();
        BlockPos origin = context.origin();
        DirectionalBlockFeatureConfig config = context.config();
        RandomSource random = context.random();
        BlockPredicate canPlaceOn = config.canPlaceOn();
        BlockStateProvider toPlace = config.toPlace();
        boolean scheduleTick = config.scheduleTick();

        BlockState state = null;
        // shuffle the directions, then check each in turn
        final List<Direction> directions = Util.shuffledCopy(DIRECTIONS, random);
        for (Direction direction : directions) {
            BlockPos offsetPos = origin.relative(direction);
            if (canPlaceOn.test(world, offsetPos)) {
                // The provider is only asked once a neighbour qualifies, so a failed search uses
                // none of its randomness. A null state ends the placement with false.
                if (state == null) {
                    // lazy init
                    state = toPlace.getOptionalState(world, random, origin);
                    if (state == null) {
                        return false;
                    }
                }

                // The block faces away from its support. With a match below (DOWN), opposite is
                // UP, so FACING becomes UP and neither horizontal nor hopper facing is set.
                Direction opposite = direction.getOpposite();
                state = state.trySetValue(BlockStateProperties.FACING, opposite);

                // trySetValue leaves a state unchanged if it lacks the property, so a block takes
                // whichever of these facings it defines.
                if (Direction.Plane.HORIZONTAL.test(opposite)) {
                    state = state.trySetValue(BlockStateProperties.HORIZONTAL_FACING, opposite);
                }
                // Hopper facing cannot point up, so it is left alone when the block would face up.
                if (opposite != Direction.UP) {
                    state = state.trySetValue(BlockStateProperties.FACING_HOPPER, opposite);
                }

                if (state.getOptionalValue(BlockStateProperties.WATERLOGGED).isPresent()) {
                    // Waterlogging follows the fluid at the origin, which is read before the block
                    // is replaced.
                    final boolean waterlogged = world.getFluidState(origin).is(Fluids.WATER);
                    state = state.setValue(BlockStateProperties.WATERLOGGED, waterlogged);
                }
                // Only clients are notified and neighbours get no update, so a block that must
                // react can ask for a tick through scheduleTick.
                world.setBlock(origin, state, Block.UPDATE_CLIENTS);
                if (scheduleTick) {
                    // The block is read back from the world, so the tick goes to whatever actually
                    // stands at the origin one tick later.
                    world.scheduleTick(origin, world.getBlockState(origin).getBlock(), 1);
                }
                return true;
            }
        }
        // No neighbour passed the predicate, so nothing was placed.
        return false;
    }
}
