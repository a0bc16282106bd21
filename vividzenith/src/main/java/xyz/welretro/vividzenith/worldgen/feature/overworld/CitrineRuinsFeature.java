/*
 * Scatters a cluster of ruined citrine structures around the feature origin, then dresses the
 * cluster with loot chests, lanterns and a mob spawner. place picks three to nine random spots
 * within five blocks horizontally and runs each through GenerationHelper.scan. At each accepted
 * spot a weighted-random Piece builds, writing blocks through the mutable position it is handed
 * and reporting whether it built anything. Only if at least one piece succeeds do the three
 * decoration passes run, each through generateDecorations, which samples spots and accepts those
 * touching a block from the config's chest_can_neighbor set. All writes use Block.UPDATE_CLIENTS.
 */
package xyz.welretro.vividzenith.worldgen.feature.overworld;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.RandomizableContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

import xyz.welretro.vividzenith.block.VzBlocks;
import xyz.welretro.vividzenith.entity.VzEntityTypes;
import xyz.welretro.vividzenith.loot.VzLootTables;
import xyz.welretro.vividzenith.worldgen.GenerationHelper;

public class CitrineRuinsFeature extends Feature<CitrineRuinsFeatureConfig> {
    /**
     * Try limit handed to every GenerationHelper.scan call, for both piece spots and decoration
     * spots.
     */
    private static final int MAX_TRIES = 10;

    public CitrineRuinsFeature(Codec<CitrineRuinsFeatureConfig> configCodec) {
        super(configCodec);
    }

    @Override
    public boolean place(FeaturePlaceContext<CitrineRuinsFeatureConfig> context) {
        var random = context.random();
        var sOrigin = context.origin();
        var world = context.level();
        var config = context.config();
        // Three to nine piece attempts; spots rejected by scan and pieces that return false are
        // not retried.
        var pieceCount = random.nextIntBetweenInclusive(3, 9);
        var generated = 0;
        for (var i = 0; i < pieceCount; i++) {
            // Each attempt gets a fresh mutable position because the pieces move the one they are
            // given; offsets span -5..5 on X and Z, keeping the origin's Y.
            var origin = new BlockPos.MutableBlockPos(
                    sOrigin.getX() + random.nextIntBetweenInclusive(-5, 5),
                    sOrigin.getY(),
                    sOrigin.getZ() + random.nextIntBetweenInclusive(-5, 5)
            );
            // scan is handed the same mutable position that the piece then builds from.
            if (GenerationHelper.scan(origin, world, MAX_TRIES)) {
                var piece = Piece.POOL.getRandomOrThrow(random);
                if (piece.generate(context, origin)) {
                    generated++;
                }
            }
        }
        // With no piece built, the feature reports failure and places no chests, lanterns or
        // spawner.
        if (generated == 0) {
            return false;
        }

        // Chest pass: up to 14 sampled spots within 8 blocks, stopping after 2 chests. The loot
        // table is attached after the chest is set, since it is stored on the chest's block
        // entity.
        generateDecorations(world, sOrigin, random, config, 14, 2, 8, pos -> {
            world.setBlock(
                    pos,
                    Blocks.CHEST.defaultBlockState(),
                    Block.UPDATE_CLIENTS
            );
            RandomizableContainer.setBlockEntityLootTable(
                    world,
                    random,
                    pos,
                    VzLootTables.CHEST_CITRINE_RUINS
            );
        });

        // Lantern pass: up to 16 spots within 8 blocks, at most 5 accepted. A spot counts toward
        // the 5 even when the block below isn't sturdy on top and nothing is placed; otherwise one
        // lantern in three is a waxed copper lantern.
        generateDecorations(world, sOrigin, random, config, 16, 5, 8, pos -> {
            if (world.getBlockState(pos.below()).isFaceSturdy(world, pos.below(), Direction.UP)) {
                world.setBlock(
                        pos,
                        (random.nextInt(3) == 0 ? Blocks.COPPER_LANTERN.waxed() : Blocks.LANTERN).defaultBlockState(),
                        Block.UPDATE_CLIENTS
                );
            }
        });

        // Spawner pass: up to 7 spots within 6 blocks and a single spawner. The block entity is
        // read back after setBlock, and the mob is set only when it is a SpawnerBlockEntity.
        generateDecorations(world, sOrigin, random, config, 7, 1, 6, pos -> {
            world.setBlock(
                    pos,
                    Blocks.SPAWNER.defaultBlockState(),
                    Block.UPDATE_CLIENTS
            );
            if (world.getBlockEntity(pos) instanceof SpawnerBlockEntity spawner) {
                spawner.setEntityId(SPAWNER_ENTITY_POOL.getRandomOrThrow(random), random);
            }
        });

        return true;
    }

    /**
     * Mobs for the ruins' spawner, each added with the builder's default weight.
     */
    private static final WeightedList<EntityType<?>> SPAWNER_ENTITY_POOL = WeightedList.<EntityType<?>>builder()
            .add(EntityType.HUSK)
            .add(VzEntityTypes.CITRINE_CRAWLER)
            .build();

    /**
     * Samples up to maxAttempts spots within rangeXz of sOrigin, at its Y, and hands each accepted
     * one to placer, stopping early once maxSuccesses are accepted. A spot is accepted when scan
     * passes and any face neighbor is in config.chestCanNeighbor, for chests, lanterns and
     * spawners alike. Every acceptance counts, whatever placer then does. Example: with 14
     * attempts and a cap of 2, two early hits end the loop before the remaining draws.
     */
    private void generateDecorations(LevelAccessor world, BlockPos sOrigin, RandomSource random, CitrineRuinsFeatureConfig config,
                                     int maxAttempts, int maxSuccesses, int rangeXz, Consumer<BlockPos> placer) {
        var generated = 0;
        for (var i = 0; i < maxAttempts && generated < maxSuccesses; i++) {
            var origin = new BlockPos.MutableBlockPos(
                    sOrigin.getX() + random.nextIntBetweenInclusive(-rangeXz, rangeXz),
                    sOrigin.getY(),
                    sOrigin.getZ() + random.nextIntBetweenInclusive(-rangeXz, rangeXz)
            );
            if (GenerationHelper.scan(origin, world, MAX_TRIES) && hasNeighborSatisfying(world, origin, state -> config.chestCanNeighbor().contains(state.typeHolder()))) {
                placer.accept(origin);
                generated++;
            }
        }
    }

    /**
     * Tests the six face neighbors of pos in the order west, east, down, up, north, south,
     * stopping at the first match. It moves the caller's mutable position to probe, and the
     * finally block puts it back, even if the predicate throws, so generateDecorations hands
     * placer the sampled spot rather than the last neighbor probed.
     */
    private boolean hasNeighborSatisfying(LevelAccessor world, BlockPos.MutableBlockPos pos, Predicate<BlockState> predicate) {
        var x = pos.getX();
        var y = pos.getY();
        var z = pos.getZ();
        try {
            return predicate.test(world.getBlockState(pos.set(x - 1, y, z)))
                    || predicate.test(world.getBlockState(pos.set(x + 1, y, z)))
                    || predicate.test(world.getBlockState(pos.set(x, y - 1, z)))
                    || predicate.test(world.getBlockState(pos.set(x, y + 1, z)))
                    || predicate.test(world.getBlockState(pos.set(x, y, z - 1)))
                    || predicate.test(world.getBlockState(pos.set(x, y, z + 1)));
        } finally {
            pos.set(x, y, z);
        }
    }

    /**
     * Weighted building blocks of the ruins. Each generate builds around the given mutable
     * position and moves it freely, so the caller must not reuse it afterwards. Every path that
     * returns false does so before any block is written.
     */
    private enum Piece {
        /**
         * Lays a horizontal pillar along X or Z. It grows up to 3 blocks each way from origin,
         * stopping at a spot that isn't writable or replaceable, or, on a coin flip, one over a
         * replaceable block. The span min..max includes origin, which is not checked. Example:
         * reaching -1 and +1 gives 3 blocks and builds; reaching only -1 and 0 gives 2 and returns
         * false with nothing placed. Each block has a 1 in 3 chance to become an upside-down stair
         * at an end or a top slab in between.
         */
        SUPINE_PILLAR {
            @Override
            public boolean generate(FeaturePlaceContext<CitrineRuinsFeatureConfig> context, BlockPos.MutableBlockPos origin) {
                var random = context.random();
                var world = context.level();
                var axis = random.nextBoolean() ? Direction.Axis.X : Direction.Axis.Z;
                var negativeRange = random.nextIntBetweenInclusive(1, 3);
                var positiveRange = random.nextIntBetweenInclusive(1, 3);
                var min = 0;
                var max = 0;
                for (var i = 1; i <= negativeRange; i++) {
                    var pos = origin.relative(axis, -i);
                    if (!world.ensureCanWrite(pos)
                            || !world.getBlockState(pos).canBeReplaced()
                            || (world.getBlockState(pos.below()).canBeReplaced() && random.nextBoolean())) {
                        break;
                    }
                    min = -i;
                }
                for (var i = 1; i <= positiveRange; i++) {
                    var pos = origin.relative(axis, i);
                    if (!world.ensureCanWrite(pos)
                            || !world.getBlockState(pos).canBeReplaced()
                            || (world.getBlockState(pos.below()).canBeReplaced() && random.nextBoolean())) {
                        break;
                    }
                    max = i;
                }
                if (max - min + 1 < 3) {
                    return false;
                }

                var pillar = VzBlocks.CITRINE_PILLAR.defaultBlockState().setValue(BlockStateProperties.AXIS, axis);
                for (var i = min; i <= max; i++) {
                    var state = pillar;
                    if (random.nextInt(3) == 0) {
                        // End stairs face inward along the axis: the min end faces the positive
                        // direction and the max end the negative one.
                        if (i == min) {
                            state = VzBlocks.CITRINE_STAIRS.defaultBlockState()
                                    .setValue(BlockStateProperties.HORIZONTAL_FACING, axis.getPositive())
                                    .setValue(BlockStateProperties.HALF, Half.TOP);
                        } else if (i == max) {
                            state = VzBlocks.CITRINE_STAIRS.defaultBlockState()
                                    .setValue(BlockStateProperties.HORIZONTAL_FACING, axis.getNegative())
                                    .setValue(BlockStateProperties.HALF, Half.TOP);
                        } else {
                            state = VzBlocks.CITRINE_SLAB.defaultBlockState()
                                    .setValue(BlockStateProperties.SLAB_TYPE, SlabType.TOP);
                        }
                    }
                    world.setBlock(
                            origin.relative(axis, i),
                            state,
                            Block.UPDATE_CLIENTS
                    );
                }
                return true;
            }
        },
        /**
         * Stands a vertical column up from origin, using samplePillarBlock with a base of 50. It
         * stacks until the block above the last one placed isn't replaceable or the top reaches
         * yMax, 3 to 6 above origin and capped at the world's max Y. Example: a draw of 4 in open
         * air gives blocks at y..y+4, five in all. Rims of bottom-half stairs at the base and
         * top-half stairs at the top then wrap it. Origin itself is written without a check, and
         * this piece always returns true.
         */
        UPRIGHT_PILLAR {
            @Override
            public boolean generate(FeaturePlaceContext<CitrineRuinsFeatureConfig> context, BlockPos.MutableBlockPos origin) {
                var random = context.random();
                var world = context.level();
                var x = origin.getX();
                var y = origin.getY();
                var z = origin.getZ();
                var yMax = Math.min(y + random.nextIntBetweenInclusive(3, 6), world.getMaxY());
                for (var yTop = y; ; yTop++) {
                    var state = samplePillarBlock(random, 50);
                    world.setBlock(origin, state, Block.UPDATE_CLIENTS);
                    origin.move(0, 1, 0);
                    // The check looks at the position just moved to, so yTop is the Y of the last
                    // block placed when the loop ends.
                    if (!world.getBlockState(origin).canBeReplaced() || yTop >= yMax) {
                        generatePillarEnd(world, origin, x, y, z, random, Half.BOTTOM);
                        generatePillarEnd(world, origin, x, yTop, z, random, Half.TOP);
                        break;
                    }
                }
                return true;
            }
        },
        /**
         * Like UPRIGHT_PILLAR but shorter, 2 to 5 above origin, with a base of 40 for
         * samplePillarBlock and no top rim; instead the last block is replaced by a cap.
         */
        BROKEN_PILLAR {
            public boolean generate(FeaturePlaceContext<CitrineRuinsFeatureConfig> context, BlockPos.MutableBlockPos origin) {
                var random = context.random();
                var world = context.level();
                var x = origin.getX();
                var y = origin.getY();
                var z = origin.getZ();
                var yMax = Math.min(y + random.nextIntBetweenInclusive(2, 5), world.getMaxY());
                for (var yTop = y; ; yTop++) {
                    var state = samplePillarBlock(random, 40);
                    world.setBlock(origin, state, Block.UPDATE_CLIENTS);
                    origin.move(0, 1, 0);
                    if (!world.getBlockState(origin).canBeReplaced() || yTop >= yMax) {
                        generatePillarEnd(world, origin, x, y, z, random, Half.BOTTOM);
                        var topState = VzBlocks.CITRINE_SLAB.defaultBlockState();
                        // Roll 0-3, 4 chances in 7, gives a bottom stair facing
                        // Direction.from2DDataValue(roll); 4-6 leave the slab's default state.
                        var roll = random.nextInt(7);
                        if (roll < 4) {
                            topState = VzBlocks.CITRINE_STAIRS.defaultBlockState()
                                    .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.from2DDataValue(roll))
                                    .setValue(BlockStateProperties.HALF, Half.BOTTOM);
                        }
                        // origin was moved above the column, so it is set back to the top block
                        // before that block is overwritten.
                        world.setBlock(origin.set(x, yTop, z), topState, Block.UPDATE_CLIENTS);
                        break;
                    }
                }
                return true;
            }
        },
        /**
         * Builds two columns 3 to 7 blocks apart along a random horizontal direction and bridges
         * them with a stepped span. The far foot only has to be writable; scan is run there with
         * its result ignored, and y2 is whatever Y origin holds afterwards.
         */
        ARCH {
            @Override
            public boolean generate(FeaturePlaceContext<CitrineRuinsFeatureConfig> context, BlockPos.MutableBlockPos origin) {
                var random = context.random();
                var world = context.level();
                var dir = Direction.Plane.HORIZONTAL.getRandomDirection(random);
                var dx = dir.getStepX();
                var dz = dir.getStepZ();
                var offset = random.nextIntBetweenInclusive(3, 7);
                var x1 = origin.getX();
                var y1 = origin.getY();
                var z1 = origin.getZ();
                var x2 = x1 + (offset * dx);
                var z2 = z1 + (offset * dz);
                origin.set(x2, y1, z2);
                if (!world.ensureCanWrite(origin)) {
                    return false;
                }
                GenerationHelper.scan(origin, world, MAX_TRIES);
                var y2 = origin.getY();
                var yTop = Math.max(y1, y2) + random.nextIntBetweenInclusive(2, 6);
                var requiredHeadroom = offset / 2;
                // requiredHeadroom is offset / 2 rounded down, and the span's highest block sits
                // at yTop + requiredHeadroom, so that height is checked before anything is placed.
                if (world.isOutsideBuildHeight(yTop + requiredHeadroom)) {
                    return false;
                }
                // Both columns run up to the shared yTop, so a lower foot gets a taller column.
                for (var y = y1; y <= yTop; y++) {
                    var state = samplePillarBlock(random, 50);
                    world.setBlock(origin.set(x1, y, z1), state, Block.UPDATE_CLIENTS);
                }
                for (var y = y2; y <= yTop; y++) {
                    var state = samplePillarBlock(random, 50);
                    world.setBlock(origin.set(x2, y, z2), state, Block.UPDATE_CLIENTS);
                }

                var slab = VzBlocks.CITRINE_SLAB.defaultBlockState();
                // The 1 names serve the near side and the 2 names the far side; stair1 faces dir
                // and stair2 the opposite way. stair1inv takes stair2's facing and stair2inv takes
                // stair1's, both top half, so each side's lower layer faces opposite to its upper
                // layer.
                final var stair1 = VzBlocks.CITRINE_STAIRS.defaultBlockState()
                        .setValue(BlockStateProperties.HALF, Half.BOTTOM)
                        .setValue(BlockStateProperties.HORIZONTAL_FACING, dir);
                final var stair2 = stair1.setValue(BlockStateProperties.HORIZONTAL_FACING, dir.getOpposite());
                final var slabinv = slab.setValue(BlockStateProperties.SLAB_TYPE, SlabType.TOP);
                final var stair1inv = stair2.setValue(BlockStateProperties.HALF, Half.TOP);
                final var stair2inv = stair1.setValue(BlockStateProperties.HALF, Half.TOP);
                final var block = VzBlocks.CITRINE_BLOCK.defaultBlockState();

                var x1c = x1;
                var z1c = z1;
                var x2c = x2;
                var z2c = z2;
                var yc = yTop;
                // Each step moves both ends one block toward each other and one block up, starting
                // at yTop beside the columns. Example: offset 4 gives 2 steps, and on the second
                // both ends land 2 blocks out from the near foot, where a top slab capped by a
                // block or slab forms the keystone; offset 5 also gives 2 steps, but the ends stop
                // at 2 and 3 blocks out and never meet.
                for (var i = 0; i < requiredHeadroom; i++) {
                    x1c += dx;
                    z1c += dz;
                    x2c -= dx;
                    z2c -= dz;
                    if (x1c == x2c && z1c == z2c) {
                        world.setBlock(origin.set(x1c, yc, z1c), slabinv, Block.UPDATE_CLIENTS);
                        world.setBlock(origin.set(x1c, yc + 1, z1c), random.nextBoolean() ? block : slab, Block.UPDATE_CLIENTS);
                    } else {
                        // Each of the four span blocks has a 1 in 4 chance to be a slab instead of
                        // a stair.
                        world.setBlock(origin.set(x1c, yc, z1c), random.nextInt(4) == 0 ? slabinv : stair1inv, Block.UPDATE_CLIENTS);
                        world.setBlock(origin.set(x1c, yc + 1, z1c), random.nextInt(4) == 0 ? slab : stair1, Block.UPDATE_CLIENTS);
                        world.setBlock(origin.set(x2c, yc, z2c), random.nextInt(4) == 0 ? slabinv : stair2inv, Block.UPDATE_CLIENTS);
                        world.setBlock(origin.set(x2c, yc + 1, z2c), random.nextInt(4) == 0 ? slab : stair2, Block.UPDATE_CLIENTS);
                    }
                    yc++;
                }
                return true;
            }
        },
        /**
         * Lays a flight of 2 to 4 steps, rising one block per block along a random horizontal
         * direction, and fills the space under each step with full blocks. Before placing, it
         * checks that y + length is inside build height and that the point length blocks out and
         * length blocks up is writable; a failed check returns false with nothing placed.
         */
        STAIRCASE {
            @Override
            public boolean generate(FeaturePlaceContext<CitrineRuinsFeatureConfig> context, BlockPos.MutableBlockPos origin) {
                var random = context.random();
                var world = context.level();
                var dir = Direction.Plane.HORIZONTAL.getRandomDirection(random);
                var dx = dir.getStepX();
                var dz = dir.getStepZ();
                var x = origin.getX();
                var y = origin.getY();
                var z = origin.getZ();
                var length = random.nextIntBetweenInclusive(2, 4);
                if (world.isOutsideBuildHeight(y + length)) {
                    return false;
                }
                if (!world.ensureCanWrite(origin.set(x + (length * dx), y + length, z + (length * dz)))) {
                    return false;
                }
                // Restores origin after the writability probe moved it.
                origin.set(x, y, z);

                final var block = VzBlocks.CITRINE_BLOCK.defaultBlockState();
                final var stairs = VzBlocks.CITRINE_STAIRS.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, dir);
                final var slab = VzBlocks.CITRINE_SLAB.defaultBlockState();
                for (var i = 0; i < length; i++) {
                    // Step i sits at y + i; one in five is the slab's default state instead of a
                    // stair facing dir.
                    world.setBlock(origin.setY(y + i), random.nextInt(5) == 0 ? slab : stairs, Block.UPDATE_CLIENTS);
                    origin.move(0, -1, 0);
                    // Fills downward through replaceable blocks until a non-replaceable block or
                    // the bottom of the build height.
                    while (world.isInsideBuildHeight(origin) && world.getBlockState(origin).canBeReplaced()) {
                        world.setBlock(origin, block, Block.UPDATE_CLIENTS);
                        origin.move(0, -1, 0);
                    }
                    // The Y left by the fill is discarded, since the next step sets it again.
                    origin.move(dx, 0, dz);
                }

                return true;
            }
        };

        public abstract boolean generate(FeaturePlaceContext<CitrineRuinsFeatureConfig> context, BlockPos.MutableBlockPos origin);

        /**
         * Weights total 12: SUPINE_PILLAR 5, UPRIGHT_PILLAR, BROKEN_PILLAR and ARCH 2 each,
         * STAIRCASE 1.
         */
        private static final WeightedList<Piece> POOL = WeightedList.<Piece>builder()
                .add(SUPINE_PILLAR, 5)
                .add(UPRIGHT_PILLAR, 2)
                .add(BROKEN_PILLAR, 2)
                .add(ARCH, 2)
                .add(STAIRCASE, 1)
                .build();

        /**
         * Draws roll in 0..denominator-1. Rolls 0-7 give a stair facing
         * Direction.from2DDataValue(roll % 4), top half for 0-3 and bottom half for 4-7; anything
         * else gives a Y-axis pillar. Stairs therefore come up 8 times in denominator: 16% at 50,
         * 20% at 40.
         */
        private static BlockState samplePillarBlock(RandomSource random, int denominator) {
            var roll = random.nextInt(denominator);
            if (roll < 8) {
                return VzBlocks.CITRINE_STAIRS.defaultBlockState()
                        .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.from2DDataValue(roll % 4))
                        .setValue(BlockStateProperties.HALF, roll >= 4 ? Half.BOTTOM : Half.TOP);
            } else {
                return VzBlocks.CITRINE_PILLAR.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.Y);
            }
        }

        /**
         * Rings the column at (x, y, z) with stairs of the given half on its four horizontal
         * sides, each facing the column, placed only where that side is replaceable and then with
         * a 7 in 8 chance. It moves pos as it probes and leaves it at the south side, (x, y, z +
         * 1).
         */
        private static void generatePillarEnd(WorldGenLevel world, BlockPos.MutableBlockPos pos, int x, int y, int z, RandomSource random, Half half) {
            if (world.getBlockState(pos.set(x - 1,y, z)).canBeReplaced() && random.nextInt(8) > 0) {
                world.setBlock(
                        pos,
                        VzBlocks.CITRINE_STAIRS.defaultBlockState()
                                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.EAST)
                                .setValue(BlockStateProperties.HALF, half),
                        Block.UPDATE_CLIENTS
                );
            }
            if (world.getBlockState(pos.set(x + 1,y, z)).canBeReplaced() && random.nextInt(8) > 0) {
                world.setBlock(
                    pos,
                    VzBlocks.CITRINE_STAIRS.defaultBlockState()
                            .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.WEST)
                            .setValue(BlockStateProperties.HALF, half),
                    Block.UPDATE_CLIENTS);
            }
            if (world.getBlockState(pos.set(x,y, z - 1)).canBeReplaced() && random.nextInt(8) > 0) {
                world.setBlock(
                    pos,
                    VzBlocks.CITRINE_STAIRS.defaultBlockState()
                            .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.SOUTH)
                            .setValue(BlockStateProperties.HALF, half),
                    Block.UPDATE_CLIENTS);
            }
            if (world.getBlockState(pos.set(x,y, z + 1)).canBeReplaced() && random.nextInt(8) > 0) {
                world.setBlock(
                    pos,
                    VzBlocks.CITRINE_STAIRS.defaultBlockState()
                            .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH)
                            .setValue(BlockStateProperties.HALF, half),
                    Block.UPDATE_CLIENTS);
            }
        }
    }
}
