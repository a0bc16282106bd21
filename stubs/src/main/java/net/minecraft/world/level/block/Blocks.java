// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	public static final Block AIR = register("air", Block::new, Properties.of().replaceable().noCollision().noLootTable().air());
	/**
	 * Most blocks here get bare properties, without the strength, sound, tool and map colour
	 * settings Minecraft gives them.
	 */
	public static final Block STONE = register("stone", Block::new, Properties.of());
	public static final LiquidBlock WATER = register("water", p -> new LiquidBlock(Fluids.WATER, p), Properties.of().replaceable().noCollision().noLootTable());
	public static final Block SAND = register("sand", Block::new, Properties.of());
	public static final Block RED_SAND = register("red_sand", Block::new, Properties.of());
	public static final Block SANDSTONE = register("sandstone", Block::new, Properties.of());
	public static final Block RED_SANDSTONE = register("red_sandstone", Block::new, Properties.of());
	public static final Block QUARTZ_BLOCK = register("quartz_block", Block::new, Properties.of());
	public static final SlabBlock QUARTZ_SLAB = register("quartz_slab", SlabBlock::new, Properties.of());
	public static final StairBlock QUARTZ_STAIRS = register("quartz_stairs", p -> new StairBlock(QUARTZ_BLOCK.defaultBlockState(), p), Properties.of());
	public static final RotatedPillarBlock QUARTZ_PILLAR = register("quartz_pillar", RotatedPillarBlock::new, Properties.of());
	public static final AmethystClusterBlock AMETHYST_CLUSTER = register("amethyst_cluster", p -> new AmethystClusterBlock(7.0f, 3.0f, p), Properties.of().noOcclusion());
	public static final ChestBlock CHEST = register("chest", ChestBlock::new, Properties.of().noOcclusion());
	public static final Block LANTERN = register("lantern", Block::new, lantern());
	/**
	 * Only an unwaxed and a waxed lantern are registered, whereas Minecraft registers each
	 * weathering stage and its waxed form.
	 */
	public static final WeatheringCopperBlocks COPPER_LANTERN = new WeatheringCopperBlocks(register("copper_lantern", Block::new, lantern()), register("waxed_copper_lantern", Block::new, lantern()));
	public static final SpawnerBlock SPAWNER = register("spawner", SpawnerBlock::new, Properties.of().noOcclusion());

	private static Properties lantern() { return Properties.of().noOcclusion().lightLevel(s -> 15); }

	private static <B extends Block> B register(String name, Function<Properties, B> factory, Properties properties) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
	}
}
