// Stand-in for Minecraft's SimpleCookingRecipeBuilder.
package net.minecraft.data.recipes;

import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
	private final String type;
	private final CookingBookCategory bookCategory;
	private final Ingredient ingredient;
	private final float experience;
	private final int cookingTime;

	public SimpleCookingRecipeBuilder(String type, Ingredient ingredient, RecipeCategory category, CookingBookCategory bookCategory,
			ItemLike result, float experience, int cookingTime) {
		super(category, result, 1);
		this.type = type;
		this.bookCategory = bookCategory;
		this.ingredient = ingredient;
		this.experience = experience;
		this.cookingTime = cookingTime;
	}

	@Override
	protected Recipe<?> build() { return new CookingRecipe(type, group, bookCategory, ingredient, result, experience, cookingTime); }
}
