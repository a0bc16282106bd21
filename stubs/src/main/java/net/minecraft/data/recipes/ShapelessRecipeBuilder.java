// Stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
	private final List<Ingredient> ingredients = new ArrayList<>();
	private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super(category, result, count); }

	public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
		return new ShapelessRecipeBuilder(category, result, count);
	}

	public ShapelessRecipeBuilder requires(ItemLike item) {
		ingredients.add(Ingredient.of(item));
		return this;
	}

	@Override
	protected Recipe<?> build() { return new ShapelessRecipe(group, category.bookCategory, List.copyOf(ingredients), result, count); }
}
