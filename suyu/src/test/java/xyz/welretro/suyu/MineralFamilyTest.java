/*
 * Checks that one mineral family, built from the id example:tin with an overworld ore, registers
 * seven items, puts its raw item, ingot and nugget in the ingredients tab, and produces language
 * entries, models, ore tags, a loot table and recipes. The shared static TIN feeds both halves.
 * The test first checks the registries directly. It then runs data generation with a pack whose
 * only provider builds TinData, which hands TIN to registerMineralFamily. The output lands in the
 * per-test temporary directory and is read back as JSON through SuyuDataGenerationTest.read.
 */
package xyz.welretro.suyu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.*;
import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xyz.welretro.suyu.api.item.family.*;
import xyz.welretro.suyu.api.loot.SuyuLootUtils;
import xyz.welretro.suyu.client.api.datagen.*;

class MineralFamilyTest {
	// Built as the README shows.
	static final MineralFamilyI<Item, Block, OreFamily.Overworld<Block>> TIN = MineralFamilyI
			.<OreFamily.Overworld<Block>>builder(Identifier.fromNamespaceAndPath("example", "tin"))
			.ore(OreFamily.Overworld::register)
			.build();

	static class TinData extends UniversalDataOutput {
		TinData(UniversalDataProvider.OutputContext ctx) {
			super(ctx);
		}

		@Override
		public void configure() {
			// Names go to the en_us builder and are read back below from
			// assets/example/lang/en_us.json; the last two numbers are passed through as given.
			registerMineralFamily(TIN, getTranslationBuilder("en_us"), "Tin", SuyuLootUtils.range(2, 5), 0.7f, 200);
		}
	}

	@TempDir
	Path out;

	private JsonObject read(String path) throws IOException {
		return SuyuDataGenerationTest.read(out.resolve(path));
	}

	@Test
	void registersAndGeneratesAFamily() throws IOException {
		StandInLauncher.start();
		MineralFamilyI.addToItemGroups(TIN);
		// The id doubles as the failure message, so a missing entry names itself.
		for (String id : List.of("tin_ore", "deepslate_tin_ore", "raw_tin", "raw_tin_block", "tin_ingot", "tin_block", "tin_nugget")) {
			assertTrue(BuiltInRegistries.ITEM.containsKey(Identifier.fromNamespaceAndPath("example", id)), id);
		}
		// Filtering to the example namespace leaves only this family's entries. The comparison is
		// ordered, so raw, ingot and nugget must appear in that order, and no ore or block item
		// may appear.
		assertEquals(List.of(TIN.raw(), TIN.ingot(), TIN.nugget()), CreativeModeTabEvents.contents(CreativeModeTabs.INGREDIENTS).stream()
				.filter(item -> BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("example")).toList());

		DataGeneratorEntrypoint entrypoint = generator -> generator.createPack()
				.addProvider((output, registries) -> new UniversalDataProvider(output, registries, "Tin", TinData::new));
		// Runs the pack for mod id example and writes under out.
		FabricDataGenHelper.run("example", out, List.of(entrypoint));

		JsonObject lang = read("assets/example/lang/en_us.json");
		assertEquals("Deepslate Tin Ore", lang.get("block.example.deepslate_tin_ore").getAsString());
		assertEquals("An ore that can be smelted into a Tin Ingot.", lang.get("lore.example.raw_tin").getAsString());
		assertTrue(Files.exists(out.resolve("assets/example/models/block/tin_block.json")));
		assertTrue(Files.exists(out.resolve("assets/example/models/item/tin_ingot.json")));
		// Uniform 2..5 averages 3.5, so the ores are tagged dense.
		assertEquals("[\"example:tin_ore\",\"example:deepslate_tin_ore\"]", read("data/c/tags/block/ore_rates/dense.json").get("values").toString());
		assertEquals("[\"example:tin_ore\"]", read("data/c/tags/block/ores_in_ground/stone.json").get("values").toString());
		assertTrue(read("data/example/loot_table/blocks/deepslate_tin_ore.json").toString().contains("minecraft:fortune"));
		assertTrue(Files.exists(out.resolve("data/example/recipe/tin_ingot_from_tin_block.json")));
		assertTrue(Files.exists(out.resolve("data/example/recipe/tin_ingot_from_nuggets.json")));
	}
}
