/*
 * Runs data generation for the vividzenith namespace into a per-test temporary directory, then
 * reads the written JSON back to check language strings, blockstates, item model files, loot
 * tables, a recipe, tags and registry entries. A second test walks the asset JSON shipped on the
 * test classpath and checks that each vividzenith block/ or item/ reference it contains points at
 * a file that exists. The read and values helpers resolve paths against out, so they work only
 * after datagen has written there.
 */
package xyz.welretro.vividzenith;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.List;
import java.util.regex.Pattern;

import net.fabricmc.loader.impl.launch.StandInLauncher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VividZenithDataGenerationTest {
	/**
	 * JUnit injects a new empty directory here for each test, so no output carries over between
	 * runs.
	 */
	@TempDir
	Path out;

	private JsonObject read(String path) throws IOException {
		return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
	}

	/**
	 * Takes a tag path without the data/ prefix or .json suffix and returns its values array as
	 * compact Gson text, so callers compare exact strings, including order and quoting;
	 * "trinkets/tags/item/chest/necklace" reads data/trinkets/tags/item/chest/necklace.json.
	 */
	private String values(String tagPath) throws IOException {
		return read("data/" + tagPath + ".json").get("values").toString();
	}

	@Test
	void writesAssetsAndData() throws IOException {
		// start is called before datagen, and every check below reads what datagen wrote into out.
		StandInLauncher.start();
		StandInLauncher.datagen("vividzenith", out);

		JsonObject lang = read("assets/vividzenith/lang/en_us.json");
		assertEquals("Block of Citrine", lang.get("block.vividzenith.citrine_block").getAsString());
		assertEquals("Citrine Slab", lang.get("block.vividzenith.citrine_slab").getAsString());
		assertEquals("Citrine Stairs", lang.get("block.vividzenith.citrine_stairs").getAsString());
		assertEquals("Sagacity", lang.get("enchantment.vividzenith.sagacity").getAsString());
		assertEquals("Illuminate", lang.get("enchantment.vividzenith.illuminate").getAsString());
		assertEquals("A hostile mob found in the Citrine Caves.", lang.get("entity.vividzenith.citrine_crawler.desc").getAsString());
		assertTrue(lang.has("death.attack.vividzenith:amethyst_shard_shatter.item"));

		// Six variants are expected, one per facing; the west variant must match the exact JSON
		// text, key order included, with x 90 and y 270.
		var cluster = read("assets/vividzenith/blockstates/citrine_cluster.json").getAsJsonObject("variants");
		assertEquals(6, cluster.size());
		assertEquals("{\"model\":\"vividzenith:block/citrine_cluster\",\"x\":90,\"y\":270}", cluster.get("facing=west").toString());
		for (String item : List.of("citrine", "citrine_block", "citrine_slab", "citrine_stairs", "citrine_pillar", "citrine_cluster",
				"amethyst_staff", "minor_vitality_necklace", "citrine_crawler_spawn_egg")) {
			assertTrue(Files.exists(out.resolve("assets/vividzenith/items/" + item + ".json")), item);
		}

		String clusterLoot = read("data/vividzenith/loot_table/blocks/citrine_cluster.json").toString();
		// These are substring checks on the serialized table, so they only show that silk touch
		// and ore drops appear somewhere in it.
		assertTrue(clusterLoot.contains("minecraft:silk_touch") && clusterLoot.contains("minecraft:ore_drops"));
		assertEquals(2, read("data/vividzenith/loot_table/chests/citrine_ruins.json").getAsJsonArray("pools").size());
		assertTrue(read("data/vividzenith/loot_table/entities/citrine_crawler.json").toString().contains("minecraft:killed_by_player"));
		// The slab drops a count of 2.0 only when its state property type is double; matching the
		// exact substring makes key order and the float form significant.
		assertTrue(read("data/vividzenith/loot_table/blocks/citrine_slab.json").toString()
				.contains("{\"function\":\"minecraft:set_count\",\"conditions\":[{\"condition\":\"minecraft:block_state_property\",\"block\":\"vividzenith:citrine_slab\",\"properties\":{\"type\":\"double\"}}],\"count\":2.0}"));
		assertEquals("vividzenith:citrine_pillar", read("data/vividzenith/recipe/citrine_pillar_from_citrine_block_stonecutting.json")
				.getAsJsonObject("result").get("id").getAsString());

		// The suyu tag takes the vividzenith tag as an optional entry (required false), while the
		// next check expects it removed from the gold tool tag.
		assertEquals("[{\"id\":\"#vividzenith:needs_inaurate_tool\",\"required\":false}]", values("suyu/tags/block/needs_above_netherite_tool"));
		assertEquals("[\"#vividzenith:needs_inaurate_tool\"]", read("data/minecraft/tags/block/incorrect_for_gold_tool.json").get("remove").toString());
		assertEquals("[\"vividzenith:amethyst_staff\"]", values("vividzenith/tags/item/enchantable/staff"));
		assertEquals("[\"vividzenith:amethyst_staff\"]", values("vividzenith/tags/item/enchantable/ranged_staff"));
		assertEquals("[\"vividzenith:minor_vitality_necklace\"]", values("trinkets/tags/item/chest/necklace"));
		assertEquals("[\"vividzenith:citrine_crawler\"]", values("minecraft/tags/entity_type/arthropod"));

		for (String entry : List.of("worldgen/configured_feature/citrine_cluster", "worldgen/configured_feature/citrine_ruins",
				"worldgen/placed_feature/citrine_patch", "worldgen/placed_feature/citrine_ruins", "worldgen/biome/citrine_caves",
				"worldgen/noise/sand_color", "damage_type/amethyst_shard", "damage_type/amethyst_shard_shatter",
				"enchantment/sagacity", "enchantment/illuminate")) {
			assertTrue(Files.exists(out.resolve("data/vividzenith/" + entry + ".json")), entry);
		}
	}

	@Test
	void everyNamedModelAndTextureShips() throws Exception {
		Path assets = Path.of(getClass().getResource("/assets/vividzenith").toURI());
		// Group 1 captures the path after the namespace, e.g. block/citrine_cluster from
		// "vividzenith:block/citrine_cluster".
		var named = Pattern.compile("\"vividzenith:((block|item)/\\w+)\"");
		for (Path file : Files.walk(assets).filter(p -> p.toString().endsWith(".json")).toList()) {
			var m = named.matcher(Files.readString(file));
			while (m.find()) {
				// Files under models/ name textures, so a match maps to textures/<path>.png; every
				// other JSON, such as blockstates, names models, so
				// "vividzenith:block/citrine_cluster" in a blockstate must exist as
				// models/block/citrine_cluster.json.
				String path = file.startsWith(assets.resolve("models")) ? "textures/" + m.group(1) + ".png" : "models/" + m.group(1) + ".json";
				// The message gives both the referencing file and the missing path.
				assertTrue(Files.exists(assets.resolve(path)), file + " names " + path);
			}
		}
	}
}
