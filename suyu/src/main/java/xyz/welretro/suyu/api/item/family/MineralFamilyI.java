/*
 * Groups every registered piece of one metal (ore blocks, raw item, raw block, ingot, storage
 * block and nugget) into one record. The nested builder collects factories and property objects,
 * and build() registers all of them at once. Most property objects are held by the builder and
 * changed in place by consumer-style setters, so all edits made before build() are kept.
 * addToItemGroups then takes finished families and adds their items and blocks to three vanilla
 * creative tabs.
 */
package xyz.welretro.suyu.api.item.family;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

import xyz.welretro.suyu.impl.Registration;

public record MineralFamilyI<I, B, O extends OreFamily<? extends B>>(O ore, I raw,
		B rawBlock, I ingot, B block, I nugget) {
	/**
	 * Every registered id is derived from this prefix, so it should be the bare metal name.
	 */
	public static <O extends OreFamily<Block>> Builder<O> builder(Identifier prefix) {
		return new Builder<>(prefix);
	}

	/**
	 * Each call adds one listener per tab. The loops are split so entries are grouped by kind in
	 * argument order: with families A and B, the ingredients tab gets A raw, B raw, A ingot, B
	 * ingot, A nugget, B nugget.
	 */
	@SafeVarargs
	public static void addToItemGroups(MineralFamilyI<Item, Block, ? extends OreFamily<? extends Block>>... families) {
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register((FabricCreativeModeTabOutput output) -> {
			for (var family : families) {
				output.accept(family.raw);
			}
			for (var family : families) {
				output.accept(family.ingot);
			}
			for (var family : families) {
				output.accept(family.nugget);
			}
		});
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register((FabricCreativeModeTabOutput output) -> {
			for (var family : families) {
				output.accept(family.block);
			}
		});
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.NATURAL_BLOCKS).register((FabricCreativeModeTabOutput output) -> {
			for (var family : families) {
				// Adds each ore variant the family holds: zero blocks for Empty, one for Single,
				// stone then deepslate for Overworld.
				family.ore.forEach(output::accept);
			}
			for (var family : families) {
				output.accept(family.rawBlock);
			}
		});
	}

	public static class Builder<O extends OreFamily<Block>> {
		private final Identifier prefix;
		/**
		 * Stays null until ore() is called, and build() rejects that case.
		 */
		private OreFamily.Factory<O> oreFactory;
		private Function<Properties, Block> oreBlockFactory;
		/**
		 * These are only the base ore settings; OreFamily adds map colour, instrument and tool
		 * requirement when it registers the block.
		 */
		private final Properties oreBlockSettings = Properties.of().strength(3.0f, 3.0f);
		private final Item.Properties oreBlockItemSettings = new Item.Properties();
		private Function<Item.Properties, Item> rawItemFactory = Item::new;
		private final Item.Properties rawItemSettings = new Item.Properties();
		private Function<Properties, Block> rawBlockFactory = Block::new;
		private final Properties rawBlockSettings = Properties.of().instrument(NoteBlockInstrument.BASEDRUM)
				.requiresCorrectToolForDrops().strength(5.0f, 6.0f);
		private final Item.Properties rawBlockItemSettings = new Item.Properties();
		private Function<Item.Properties, Item> ingotFactory = Item::new;
		/**
		 * Unlike the final settings fields, this one is reassigned by ingot() rather than edited
		 * through a consumer.
		 */
		private Item.Properties ingotSettings = new Item.Properties();
		private Function<Properties, Block> blockFactory = Block::new;
		private final Properties blockSettings = Properties.of().mapColor(MapColor.METAL)
				.instrument(NoteBlockInstrument.IRON_XYLOPHONE).requiresCorrectToolForDrops()
				.strength(5.0f, 6.0f).sound(SoundType.IRON);
		private final Item.Properties blockItemSettings = new Item.Properties();
		private Function<Item.Properties, Item> nuggetFactory = Item::new;
		private Item.Properties nuggetSettings = new Item.Properties();

		private Builder(Identifier prefix) {
			this.prefix = prefix;
		}

		/**
		 * Required before build(); the factory decides which ore variants get registered, and the
		 * block factory is used for each of them.
		 */
		public Builder<O> ore(OreFamily.Factory<O> oreFactory, Function<Properties, Block> oreBlockFactory) {
			this.oreFactory = oreFactory;
			this.oreBlockFactory = oreBlockFactory;
			return this;
		}

		public Builder<O> ore(OreFamily.Factory<O> oreFactory) {
			return this.ore(oreFactory, Block::new);
		}

		/**
		 * Applies the block consumer first, then the item consumer, both to the builder's own
		 * property objects.
		 */
		public Builder<O> oreSettings(Consumer<Properties> blockSettings,
				Consumer<Item.Properties> itemSettings) {
			return this.oreSettings(blockSettings).oreItemSettings(itemSettings);
		}

		/**
		 * The consumer mutates the shared Properties, so repeated calls add up instead of
		 * replacing earlier edits.
		 */
		public Builder<O> oreSettings(Consumer<Properties> blockSettings) {
			blockSettings.accept(oreBlockSettings);
			return this;
		}

		public Builder<O> oreItemSettings(Consumer<Item.Properties> itemSettings) {
			itemSettings.accept(oreBlockItemSettings);
			return this;
		}

		public Builder<O> rawItem(Function<Item.Properties, Item> rawItemFactory,
				Consumer<Item.Properties> settings) {
			return this.rawItem(rawItemFactory).rawItem(settings);
		}

		public Builder<O> rawItem(Function<Item.Properties, Item> rawItemFactory) {
			this.rawItemFactory = rawItemFactory;
			return this;
		}

		public Builder<O> rawItem(Consumer<Item.Properties> settings) {
			settings.accept(rawItemSettings);
			return this;
		}

		public Builder<O> rawBlock(Consumer<Properties> settings) {
			settings.accept(rawBlockSettings);
			return this;
		}

		/**
		 * Edits block settings, swaps the factory, then edits item settings; the two-argument
		 * forms are not provided, so the factory can only be changed here.
		 */
		public Builder<O> rawBlock(Consumer<Properties> settings,
				Function<Properties, Block> rawBlockFactory,
				Consumer<Item.Properties> itemSettings) {
			settings.accept(rawBlockSettings);
			this.rawBlockFactory = rawBlockFactory;
			itemSettings.accept(rawBlockItemSettings);
			return this;
		}

		/**
		 * Replaces the whole Properties object, so any earlier settings for the ingot are
		 * discarded.
		 */
		public Builder<O> ingot(Function<Item.Properties, Item> ingotFactory,
				Item.Properties ingotSettings) {
			this.ingotFactory = ingotFactory;
			this.ingotSettings = ingotSettings;
			return this;
		}

		public Builder<O> block(Consumer<Properties> settings) {
			settings.accept(blockSettings);
			return this;
		}

		public Builder<O> block(Consumer<Properties> settings,
				Function<Properties, Block> blockFactory,
				Consumer<Item.Properties> itemSettings) {
			settings.accept(blockSettings);
			this.blockFactory = blockFactory;
			itemSettings.accept(blockItemSettings);
			return this;
		}

		/**
		 * Like ingot(), this replaces both factory and settings rather than editing them.
		 */
		public Builder<O> nugget(Function<Item.Properties, Item> nuggetFactory,
				Item.Properties nuggetSettings) {
			this.nuggetFactory = nuggetFactory;
			this.nuggetSettings = nuggetSettings;
			return this;
		}

		/**
		 * Arguments are evaluated left to right, so the ore is registered first and nothing is
		 * registered if ore() was never called. With a prefix whose path is "tin", the ids become
		 * raw_tin, raw_tin_block, tin_ingot, tin_block and tin_nugget, plus whatever ore ids the
		 * ore factory derives.
		 */
		public MineralFamilyI<Item, Block, O> build() {
			return new MineralFamilyI<>(
					Objects.requireNonNull(oreFactory, "Please call ore() first!").register(
							this.prefix, oreBlockFactory, oreBlockSettings,
							oreBlockItemSettings),
					Registration.registerItem(this.prefix.withPrefix("raw_"),
							rawItemFactory, rawItemSettings),
					Registration.registerBlock(this.prefix.withPath(path -> "raw_" + path + "_block"),
							rawBlockFactory, rawBlockSettings, rawBlockItemSettings),
					Registration.registerItem(this.prefix.withSuffix("_ingot"), ingotFactory,
							ingotSettings),
					Registration.registerBlock(this.prefix.withSuffix("_block"),
							blockFactory, blockSettings, blockItemSettings),
					Registration.registerItem(this.prefix.withSuffix("_nugget"),
							nuggetFactory, nuggetSettings));
		}
	}
}
