// Stand-in for Minecraft's ShapedRecipe.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.util.*;

import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;

public record ShapedRecipe(@Nullable String group, String category, List<String> pattern, Map<Character, Ingredient> key, Item result, int count)
		implements Recipe<Object> {
	@Override
	public JsonObject toJson() {
		var json = Recipe.json("minecraft:crafting_shaped", category, group);
		var rows = new JsonArray();
		pattern.forEach(rows::add);
		json.add("pattern", rows);
		var keys = new JsonObject();
		key.forEach((symbol, ingredient) -> keys.add(symbol.toString(), ingredient.toJson()));
		json.add("key", keys);
		json.add("result", Recipe.result(result, count));
		return json;
	}
}
