// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
	private final List<String> rows = new ArrayList<>();
	private final Map<Character, Ingredient> key = new LinkedHashMap<>();
	private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super(category, result, count); }

	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
		return new ShapedRecipeBuilder(category, result, count);
	}

	public ShapedRecipeBuilder define(char symbol, ItemLike item) {
		key.put(symbol, Ingredient.of(item));
		return this;
	}

	/**
	 * Rows of differing width are accepted here, while Minecraft's builder throws on them.
	 */
	public ShapedRecipeBuilder pattern(String row) {
		rows.add(row);
		return this;
	}

	@Override
	protected Recipe<?> build() {
		return new ShapedRecipe(group, category.bookCategory, List.copyOf(rows), new LinkedHashMap<>(key), result, count);
	}
}
