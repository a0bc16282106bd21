// Stand-in for Minecraft's cooking recipes (AbstractCookingRecipe.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;

public record CookingRecipe(String type, @Nullable String group, CookingBookCategory category, Ingredient ingredient, Item result,
		float experience, int cookingTime) implements Recipe<Object> {
	@Override
	public JsonObject toJson() {
		var json = Recipe.json(type, category.name().toLowerCase(), group);
		json.add("ingredient", ingredient.toJson());
		// Count is fixed at 1; Minecraft's cooking results can carry any count.
		json.add("result", Recipe.result(result, 1));
		json.addProperty("experience", experience);
		json.addProperty("cookingtime", cookingTime);
		return json;
	}
}
