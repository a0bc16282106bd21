/*
 * Tests citrine cave world generation on small hand-built levels. cave builds a stone slab with a
 * water strip and a wall, or an empty level. placed rebuilds that same layout and lists every
 * position a feature changed, so a test must pass placed the same flag it gave cave. The tests
 * cover the cluster and directional features, the ruin pieces and their decorations, the floor
 * scan in GenerationHelper, and the Biolith biome and surface-rule hookup.
 */
package xyz.welretro.vividzenith;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.biolith.api.biome.BiomePlacement;
import com.terraformersmc.biolith.api.surface.SurfaceGeneration;

import java.util.*;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

import org.junit.jupiter.api.Test;

import xyz.welretro.vividzenith.block.VzBlocks;
import xyz.welretro.vividzenith.entity.VzEntityTypes;
import xyz.welretro.vividzenith.loot.VzLootTables;
import xyz.welretro.vividzenith.worldgen.*;
import xyz.welretro.vividzenith.worldgen.feature.DirectionalBlockFeatureConfig;

class CitrineCavesTest {
	static final BlockState STONE = Blocks.STONE.defaultBlockState();
	/**
	 * One block above the top stone layer at y 0, so a feature placed here rests on the floor.
	 */
	static final BlockPos ORIGIN = new BlockPos(0, 1, 0);

	/**
	 * Starts StandInLauncher before reading its registries, so any test can call this first.
	 */
	static ConfiguredFeature<?, ?> feature(ResourceKey<ConfiguredFeature<?, ?>> key) {
		StandInLauncher.start();
		return StandInLauncher.registries.lookupOrThrow(Registries.CONFIGURED_FEATURE).getValue(key);
	}

	// Stone under a cave of air, with water at x 2 against a stone wall; or only air.
	static ServerLevel cave(boolean stone) {
		// The bounds -8 and 40 match the y range that placed scans.
		var level = new ServerLevel(StandInLauncher.registries, -8, 40);
		// The stone flag sits in each outer loop condition, so with false these loops never run
		// and the level stays all air. The slab covers x and z from -16 to 16 at y -3 to 0.
		for (int x = -16; x <= 16 && stone; x++) for (int z = -16; z <= 16; z++) for (int y = -3; y <= 0; y++) level.setBlock(new BlockPos(x, y, z), STONE, 2);
		// Water fills x 2, y 1, z 0 to 2, with the stone wall at x 3 right behind it.
		for (int z = 0; z <= 2 && stone; z++) level.setBlock(new BlockPos(2, 1, z), Blocks.WATER.defaultBlockState(), 2);
		for (int z = 0; z <= 2 && stone; z++) level.setBlock(new BlockPos(3, 1, z), STONE, 2);
		return level;
	}

	// Where a feature changed the level.
	static List<BlockPos> placed(ServerLevel level, boolean stone) {
		// A fresh copy of the starting layout is the baseline. The scan reaches x and z ±20, past
		// the slab, so placements outside it are caught too.
		var before = cave(stone);
		var found = new ArrayList<BlockPos>();
		for (int x = -20; x <= 20; x++) for (int z = -20; z <= 20; z++) for (int y = -8; y <= 40; y++) {
			var pos = new BlockPos(x, y, z);
			if (!level.getBlockState(pos).equals(before.getBlockState(pos))) found.add(pos);
		}
		return found;
	}

	@Test
	void clusterFacesAwayFromSupportAndTakesWater() {
		var cluster = feature(VzConfiguredFeatures.CITRINE_CLUSTER);
		var level = cave(true);
		var random = RandomSource.create(8);
		// ORIGIN sits in air on the floor and (2, 1, 1) is in the water strip beside the wall, so
		// only the second should be waterlogged.
		for (var pos : List.of(ORIGIN, new BlockPos(2, 1, 1))) {
			assertTrue(cluster.place(level, random, pos));
			var state = level.getBlockState(pos);
			assertTrue(state.is(VzBlocks.CITRINE_CLUSTER));
			// The block one step opposite FACING is the support, so a solid block there means the
			// cluster points away from it.
			assertTrue(level.getBlockState(pos.relative(state.getValue(BlockStateProperties.FACING).getOpposite())).isSolid());
			assertEquals(pos.getX() == 2, state.getValue(BlockStateProperties.WATERLOGGED));
		}
		assertEquals(2, placed(level, true).size());
		var air = cave(false);
		// With no solid block anywhere there is no support, so placement reports false and changes
		// nothing.
		assertFalse(cluster.place(air, random, ORIGIN));
		assertTrue(placed(air, false).isEmpty());
		// A hopper-style block on a side support faces away from it.
		var hopper = new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, VividZenith.id("hopper")))) {
			@Override
			protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BlockStateProperties.FACING_HOPPER); }
		};
		// The only solid neighbour is east of ORIGIN, so the expected facing is west.
		air.setBlock(ORIGIN.relative(Direction.EAST), STONE, 2);
		var config = new DirectionalBlockFeatureConfig(BlockStateProvider.simple(hopper), BlockPredicate.solid(), false);
		assertTrue(new ConfiguredFeature<>(VzFeatures.DIRECTIONAL_BLOCK, config).place(air, random, ORIGIN));
		assertEquals(Direction.WEST, air.getBlockState(ORIGIN).getValue(BlockStateProperties.FACING_HOPPER));
	}

	@Test
	void ruinsBuildPiecesThenDecorateBesideThem() {
		var ruins = feature(VzConfiguredFeatures.CITRINE_RUINS);
		var citrine = List.of(VzBlocks.CITRINE_PILLAR, VzBlocks.CITRINE_BLOCK, VzBlocks.CITRINE_SLAB, VzBlocks.CITRINE_STAIRS);
		var kinds = new HashSet<Block>();
		for (long seed = 0; seed < 5; seed++) {
			var level = cave(true);
			assertTrue(ruins.place(level, RandomSource.create(seed), ORIGIN));
			var counts = new HashMap<Block, Integer>();
			for (var pos : placed(level, true)) {
				// The four citrine blocks collapse to CITRINE_BLOCK and the waxed copper lantern
				// counts as LANTERN, so counts separate ruin pieces from each decoration kind.
				Block block = level.getBlockState(pos).getBlock(), kind = citrine.contains(block) ? VzBlocks.CITRINE_BLOCK : block == Blocks.COPPER_LANTERN.waxed() ? Blocks.LANTERN : block;
				counts.merge(kind, 1, Integer::sum);
				if (kind == VzBlocks.CITRINE_BLOCK) continue;
				// Every decoration stands next to a ruin block.
				assertTrue(Arrays.stream(Direction.values()).anyMatch(d -> citrine.contains(level.getBlockState(pos.relative(d)).getBlock())));
				if (kind == Blocks.CHEST) assertEquals(VzLootTables.CHEST_CITRINE_RUINS, ((ChestBlockEntity) level.getBlockEntity(pos)).getLootTable());
				else if (kind == Blocks.SPAWNER) assertTrue(List.of(EntityType.HUSK, VzEntityTypes.CITRINE_CRAWLER).contains(((SpawnerBlockEntity) level.getBlockEntity(pos)).getEntityId()));
				else assertEquals(Blocks.LANTERN, kind);
			}
			// Each seed allows at most two chests, one spawner and five lanterns.
			assertTrue(counts.getOrDefault(Blocks.CHEST, 0) <= 2 && counts.getOrDefault(Blocks.SPAWNER, 0) <= 1 && counts.getOrDefault(Blocks.LANTERN, 0) <= 5);
			kinds.addAll(counts.keySet());
		}
		// The union over seeds 0 to 4 must hold every kind, so these seeds together produce each
		// decoration at least once.
		assertEquals(Set.of(VzBlocks.CITRINE_BLOCK, Blocks.CHEST, Blocks.SPAWNER, Blocks.LANTERN), kinds);
		var air = cave(false);
		assertFalse(ruins.place(air, RandomSource.create(1), ORIGIN));
		assertTrue(placed(air, false).isEmpty());
	}

	@Test
	void scanFindsTheFloorWithinItsBudget() {
		var level = cave(true);
		// Starting inside the stone at y -3, scan moves pos up to the first air cell, at y 1.
		var pos = new BlockPos.MutableBlockPos(0, -3, 0);
		assertTrue(GenerationHelper.scan(pos, level, 10) && pos.getY() == 1);
		// From y 9 the floor is 8 below, within the budget of 10. From y 12 it is 11 below, which
		// is beyond it.
		assertTrue(GenerationHelper.scan(pos.setY(9), level, 10) && pos.getY() == 1);
		// Too far above the floor for the budget; below the world with no floor; no air up to the top.
		assertFalse(GenerationHelper.scan(pos.setY(12), level, 10));
		// x 30 lies outside the slab, so that column has no floor all the way down to the bottom
		// at y -8.
		assertFalse(GenerationHelper.scan(pos.set(30, 5, 0), level, 100));
		// Filling x 0, z 0 from y 1 to the top leaves no air above the start.
		for (int y = 1; y <= 40; y++) level.setBlock(new BlockPos(0, y, 0), STONE, 2);
		assertFalse(GenerationHelper.scan(pos.set(0, 0, 0), level, 100));
	}

	@Test
	void startHandsBiolithTheCitrineCaves() {
		StandInLauncher.start();
		// orElseThrow fails the test if Biolith holds no overworld placement for the citrine
		// caves.
		var placement = BiomePlacement.OVERWORLD.stream().filter(p -> p.biome() == VzBiomes.CITRINE_CAVES).findFirst().orElseThrow();
		assertEquals(Climate.Parameter.span(0.2F, 0.9F), placement.noise().depth()); // underground
		// The rule registered as rules/overworld must be a test rule whose condition names only
		// the citrine caves biome.
		var rule = (SurfaceRules.TestRule) SurfaceGeneration.OVERWORLD_RULES.get(VividZenith.id("rules/overworld"));
		assertEquals(List.of(VzBiomes.CITRINE_CAVES), ((SurfaceRules.BiomeCondition) rule.ifTrue()).biomes());
	}
}
