/*
 * Runs suyu's own data generation into a temporary directory and checks English translations and
 * the block tags that mark which vanilla tool tiers are too weak. The static read helper parses a
 * whole file as one JSON object and is shared with MineralFamilyTest.
 */
package xyz.welretro.suyu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.List;

import net.fabricmc.loader.impl.launch.StandInLauncher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SuyuDataGenerationTest {
	@TempDir
	Path out;

	static JsonObject read(Path path) throws IOException {
		return JsonParser.parseString(Files.readString(path)).getAsJsonObject();
	}

	/**
	 * Tag entries are objects here, so each one's id is taken; a leading # marks a tag reference.
	 */
	private List<String> tagValues(String tag) throws IOException {
		return read(out.resolve("data/minecraft/tags/block/" + tag + ".json")).getAsJsonArray("values").asList().stream()
				.map(v -> v.getAsJsonObject().get("id").getAsString()).toList();
	}

	@Test
	void writesToolTierTagsAndTranslations() throws IOException {
		StandInLauncher.start();
		StandInLauncher.datagen("suyu", out);
		for (String tier : List.of("wooden", "stone", "gold", "copper", "iron", "diamond")) {
			assertEquals(List.of("#suyu:needs_netherite_tool", "#suyu:needs_above_netherite_tool"), tagValues("incorrect_for_" + tier + "_tool"));
		}
		// Netherite tools fail only the tier above them, while every lower tier fails both.
		assertEquals(List.of("#suyu:needs_above_netherite_tool"), tagValues("incorrect_for_netherite_tool"));

		JsonObject lang = read(out.resolve("assets/suyu/lang/en_us.json"));
		assertEquals("Needs Netherite Tool", lang.get("tag.block.suyu.needs_netherite_tool").getAsString());
		assertEquals("Needs Tool Above Netherite", lang.get("tag.block.suyu.needs_above_netherite_tool").getAsString());
		// The count is exact, so adding or removing a key under this prefix breaks the test.
		assertEquals(11, lang.keySet().stream().filter(k -> k.startsWith("suyu.recipeviewer.enchanting_fuel")).count());
		assertEquals("❧ %s -%s", lang.get("suyu.recipeviewer.enchanting_fuel.weight_adjustment.entry.neg").getAsString());
	}
}
