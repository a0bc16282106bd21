// Stand-in for Minecraft's SingleItemRecipeBuilder.
package net.minecraft.data.recipes;

import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder extends RecipeBuilder {
	private final Ingredient ingredient;

	private SingleItemRecipeBuilder(RecipeCategory category, Ingredient ingredient, ItemLike result, int count) {
		super(category, result, count);
		this.ingredient = ingredient;
	}

	public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
		return new SingleItemRecipeBuilder(category, ingredient, result, count);
	}

	@Override
	protected Recipe<?> build() { return new StonecutterRecipe(group, ingredient, result, count); }
}
