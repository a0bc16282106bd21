/*
 * Models how many ore blocks a metal has: none, one, or a stone and deepslate pair. Each record's
 * static register method creates and registers its blocks; forEach and generateData let callers
 * walk those blocks and emit English names and block tags. Factory has the same shape as those
 * register methods, so they can be passed as method references to the mineral builder. targetList
 * turns a stone/deepslate pair into the target list ore generation uses.
 */
package xyz.welretro.suyu.api.item.family;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraft.world.level.material.MapColor;

import org.jspecify.annotations.Nullable;

import xyz.welretro.suyu.api.datagen.SuyuTagsProvider;
import xyz.welretro.suyu.api.datagen.TranslationBuilderExt;
import xyz.welretro.suyu.impl.Registration;

public interface OreFamily<B> {
	/**
	 * Match blocks in the vanilla tags for blocks that stone and deepslate ores may replace.
	 */
	RuleTest STONE_ORE_REPLACEABLES = new TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES);
	RuleTest DEEPSLATE_ORE_REPLACEABLES = new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES);

	/**
	 * Appends "_ore" to the prefix path and sets stone map colour, bass drum instrument and the
	 * correct-tool requirement on top of the caller's settings.
	 */
	private static Block registerBase(Identifier prefix, Function<Properties, Block> factory, Properties settings, Item.@Nullable Properties itemSettings) {
		return Registration.registerBlock(prefix.withSuffix("_ore"), factory, settings.mapColor(MapColor.STONE)
				.instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops(), itemSettings);
	}

	/**
	 * Visits each held ore block once, in a fixed order.
	 */
	void forEach(Consumer<B> callback);

	/**
	 * toBlock turns a held value into a Block; enName is the metal's English name, used to build
	 * the displayed block names.
	 */
	void generateData(Function<B, Block> toBlock, TranslationBuilderExt en, String enName, SuyuTagsProvider.BlockTagsProvider blockTags);

	/**
	 * Lets the builder call Empty::register, Single::register or Overworld::register without
	 * knowing which family it gets.
	 */
	@FunctionalInterface
	interface Factory<O extends OreFamily<Block>> {
		O register(Identifier prefix, Function<Properties, Block> factory, Properties settings, Item.@Nullable Properties itemSettings);
	}

	/**
	 * Registers nothing and ignores every argument, so the mineral has no ore blocks and
	 * contributes no data.
	 */
	record Empty<B>() implements OreFamily<B> {
		@Override
		public void forEach(Consumer<B> callback) {
		}

		@Override
		public void generateData(Function<B, Block> toBlock, TranslationBuilderExt en, String enName, SuyuTagsProvider.BlockTagsProvider blockTags) {
		}

		public static OreFamily.Empty<Block> register(Identifier prefix, Function<Properties, Block> factory, Properties settings, Item.Properties itemSettings) {
			return new OreFamily.Empty<>();
		}
	}

	record Single<B>(B value) implements OreFamily<B> {
		@Override
		public void forEach(Consumer<B> callback) {
			callback.accept(value);
		}

		@Override
		public void generateData(Function<B, Block> toBlock, TranslationBuilderExt en, String enName, SuyuTagsProvider.BlockTagsProvider blockTags) {
			var block = toBlock.apply(value);
			// Only a name is generated here; the single ore gets no ground tag.
			en.add(block, enName + " Ore");
		}

		public static OreFamily.Single<Block> register(Identifier prefix,
				Function<Properties, Block> factory, Properties settings,
				Item.@Nullable Properties itemSettings) {
			return new OreFamily.Single<>(OreFamily.registerBase(prefix, factory, settings, itemSettings));
		}
	}

	record Overworld<B>(B stone, B deepslate) implements OreFamily<B> {
		@Override
		public void forEach(Consumer<B> callback) {
			callback.accept(stone);
			callback.accept(deepslate);
		}

		@Override
		public void generateData(Function<B, Block> toBlock, TranslationBuilderExt en, String enName, SuyuTagsProvider.BlockTagsProvider blockTags) {
			var stone = toBlock.apply(this.stone);
			var deepslate = toBlock.apply(this.deepslate);
			en.add(stone, enName + " Ore");
			// With enName "Tin" this yields "Tin Ore" and "Deepslate Tin Ore".
			en.add(deepslate, "Deepslate " + enName + " Ore");
			// Each variant goes into the conventional tag for ores found in its ground type.
			blockTags.valueLookupBuilder(ConventionalBlockTags.ORES_IN_GROUND_STONE).add(stone);
			blockTags.valueLookupBuilder(ConventionalBlockTags.ORES_IN_GROUND_DEEPSLATE).add(deepslate);
		}

		public static OreFamily.Overworld<Block> register(Identifier prefix,
				Function<Properties, Block> factory, Properties settings,
				Item.@Nullable Properties itemSettings) {
			// The stone block must exist first because the deepslate settings are copied from it.
			// The copy then takes the deepslate colour, strength 4.5/3.0 and deepslate sound,
			// under an id like deepslate_tin_ore.
			final Block stone = OreFamily.registerBase(prefix, factory, settings,
					itemSettings);
			// The deepslate variant copies the stone ore's properties.
			return new OreFamily.Overworld<>(stone, Registration.registerBlock(
					prefix.withPath(path -> "deepslate_" + path + "_ore"), factory,
					Properties.ofFullCopy(stone).mapColor(MapColor.DEEPSLATE).strength(4.5f, 3.0f).sound(SoundType.DEEPSLATE),
					itemSettings));
		}
	}

	/**
	 * Places the stone ore where stone-replaceable blocks are found and the deepslate ore where
	 * deepslate-replaceable ones are, each in its default state.
	 */
	static List<OreConfiguration.TargetBlockState> targetList(Overworld<Block> family) {
		return List.of(OreConfiguration.target(
				OreFamily.STONE_ORE_REPLACEABLES, family.stone.defaultBlockState()), OreConfiguration.target(
				OreFamily.DEEPSLATE_ORE_REPLACEABLES, family.deepslate.defaultBlockState()));
	}
}
