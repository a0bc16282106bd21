// Stand-in for Minecraft's StonecutterRecipe.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;

public record StonecutterRecipe(@Nullable String group, Ingredient ingredient, Item result, int count) implements Recipe<Object> {
	@Override
	public JsonObject toJson() {
		var json = Recipe.json("minecraft:stonecutting", null, group);
		json.add("ingredient", ingredient.toJson());
		json.add("result", Recipe.result(result, count));
		return json;
	}
}
