// Stand-in for Minecraft's ShapelessRecipe.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.util.List;

import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;

public record ShapelessRecipe(@Nullable String group, String category, List<Ingredient> ingredients, Item result, int count)
		implements Recipe<Object> {
	@Override
	public JsonObject toJson() {
		var json = Recipe.json("minecraft:crafting_shapeless", category, group);
		var array = new JsonArray();
		ingredients.forEach(i -> array.add(i.toJson()));
		json.add("ingredients", array);
		json.add("result", Recipe.result(result, count));
		return json;
	}
}
