// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.*;

public class Blocks {
	public static final Block AIR = register("air", Block::new, Properties.of().replaceable().noCollision().noLootTable().air());
	public static final Block STONE = register("stone", Block::new, stone(MapColor.STONE, 1.5f, 6.0f));
	public static final LiquidBlock WATER = register("water", p -> new LiquidBlock(Fluids.WATER, p),
			Properties.of().mapColor(MapColor.WATER).replaceable().noCollision().strength(100.0f).noLootTable());
	public static final Block SAND = register("sand", Block::new, sand(MapColor.SAND));
	public static final Block RED_SAND = register("red_sand", Block::new, sand(MapColor.COLOR_ORANGE));
	public static final Block SANDSTONE = register("sandstone", Block::new, stone(MapColor.SAND, 0.8f, 0.8f));
	public static final Block RED_SANDSTONE = register("red_sandstone", Block::new, stone(MapColor.COLOR_ORANGE, 0.8f, 0.8f));
	public static final Block QUARTZ_BLOCK = register("quartz_block", Block::new, stone(MapColor.QUARTZ, 0.8f, 0.8f));
	public static final SlabBlock QUARTZ_SLAB = register("quartz_slab", SlabBlock::new, stone(MapColor.QUARTZ, 2.0f, 6.0f));
	public static final StairBlock QUARTZ_STAIRS = register("quartz_stairs", p -> new StairBlock(QUARTZ_BLOCK.defaultBlockState(), p),
			Properties.ofFullCopy(QUARTZ_BLOCK));
	public static final RotatedPillarBlock QUARTZ_PILLAR = register("quartz_pillar", RotatedPillarBlock::new, stone(MapColor.QUARTZ, 0.8f, 0.8f));
	public static final AmethystClusterBlock AMETHYST_CLUSTER = register("amethyst_cluster", p -> new AmethystClusterBlock(7.0f, 3.0f, p),
			Properties.of().mapColor(MapColor.COLOR_PURPLE).noOcclusion().sound(SoundType.AMETHYST_CLUSTER).strength(1.5f).lightLevel(s -> 5));
	public static final ChestBlock CHEST = register("chest", ChestBlock::new,
			Properties.of().mapColor(MapColor.WOOD).instrument(NoteBlockInstrument.BASS).strength(2.5f).sound(SoundType.WOOD).noOcclusion());
	public static final Block LANTERN = register("lantern", Block::new, lantern());
	public static final WeatheringCopperBlocks COPPER_LANTERN = new WeatheringCopperBlocks(
			register("copper_lantern", Block::new, lantern()), register("waxed_copper_lantern", Block::new, lantern()));
	public static final SpawnerBlock SPAWNER = register("spawner", SpawnerBlock::new, stone(MapColor.STONE, 5.0f, 5.0f).sound(SoundType.METAL).noOcclusion());

	private static Properties stone(MapColor color, float destroyTime, float resistance) {
		return Properties.of().mapColor(color).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(destroyTime, resistance);
	}

	private static Properties sand(MapColor color) {
		return Properties.of().mapColor(color).instrument(NoteBlockInstrument.SNARE).strength(0.5f).sound(SoundType.SAND);
	}

	private static Properties lantern() {
		return Properties.of().mapColor(MapColor.METAL).requiresCorrectToolForDrops().strength(3.5f).sound(SoundType.LANTERN).lightLevel(s -> 15).noOcclusion();
	}

	private static <B extends Block> B register(String name, Function<Properties, B> factory, Properties properties) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
	}
}
