// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import com.google.gson.*;

import java.util.List;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.BlockFamily;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

import org.jspecify.annotations.Nullable;

public abstract class RecipeProvider {
	protected final RecipeOutput output;
	/**
	 * The registries argument is dropped in this stub, unlike Minecraft's RecipeProvider, which
	 * keeps it.
	 */
	protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { this.output = output; }
	public abstract void buildRecipes();
	public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return shaped(category, result, 1); }

	public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
		return ShapedRecipeBuilder.shaped(category, result, count);
	}

	public Criterion has(ItemLike item) {
		var predicate = new JsonObject();
		predicate.addProperty("items", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
		var items = new JsonArray();
		items.add(predicate);
		var conditions = new JsonObject();
		conditions.add("items", items);
		return new Criterion("minecraft:inventory_changed", conditions);
	}

	public static String getItemName(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }
	public static String getHasName(ItemLike item) { return "has_" + getItemName(item); }

	public static String getConversionRecipeName(ItemLike result, ItemLike material) {
		return getItemName(result) + "_from_" + getItemName(material);
	}

	private static String recipeId(ItemLike result, String path) {
		return BuiltInRegistries.ITEM.getKey(result.asItem()).withPath(path).toString();
	}

	public void stonecutterResultFromBase(RecipeCategory category, ItemLike result, ItemLike material) {
		stonecutterResultFromBase(category, result, material, 1);
	}

	public void stonecutterResultFromBase(RecipeCategory category, ItemLike result, ItemLike material, int count) {
		SingleItemRecipeBuilder.stonecutting(Ingredient.of(material), category, result, count)
				.unlockedBy(getHasName(material), has(material))
				.save(output, recipeId(result, getConversionRecipeName(result, material) + "_stonecutting"));
	}

	public void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed,
			String packedName, @Nullable String packedGroup, String unpackedName, @Nullable String unpackedGroup) {
		ShapelessRecipeBuilder.shapeless(unpackedCategory, unpacked, 9).requires(packed)
				.group(unpackedGroup)
				.unlockedBy(getHasName(packed), has(packed))
				.save(output, unpackedName);
		ShapedRecipeBuilder.shaped(packedCategory, packed, 1).define('#', unpacked).pattern("###").pattern("###").pattern("###")
				.group(packedGroup)
				.unlockedBy(getHasName(unpacked), has(unpacked))
				.save(output, packedName);
	}

	public void oreSmelting(List<ItemLike> ingredients, RecipeCategory category, CookingBookCategory bookCategory, ItemLike result,
			float experience, int cookingTime, String group) {
		oreCooking("smelting", ingredients, category, bookCategory, result, experience, cookingTime, group);
	}

	public void oreBlasting(List<ItemLike> ingredients, RecipeCategory category, CookingBookCategory bookCategory, ItemLike result,
			float experience, int cookingTime, String group) {
		oreCooking("blasting", ingredients, category, bookCategory, result, experience, cookingTime, group);
	}

	private void oreCooking(String type, List<ItemLike> ingredients, RecipeCategory category, CookingBookCategory bookCategory,
			ItemLike result, float experience, int cookingTime, String group) {
		for (ItemLike ingredient : ingredients) {
			new SimpleCookingRecipeBuilder("minecraft:" + type, Ingredient.of(ingredient), category, bookCategory, result, experience, cookingTime)
					.group(group)
					.unlockedBy(getHasName(ingredient), has(ingredient))
					.save(output, recipeId(result, getItemName(result) + "_from_" + type + "_" + getItemName(ingredient)));
		}
	}

	/**
	 * The enabledFeatures argument is ignored here, unlike Minecraft, which skips variant blocks
	 * whose required features are not enabled.
	 */
	public void generateRecipes(BlockFamily family, FeatureFlagSet enabledFeatures) {
		var base = family.getBaseBlock();
		family.getVariants().forEach((variant, block) -> {
			switch (variant) {
				case SLAB -> shaped(RecipeCategory.BUILDING_BLOCKS, block, 6).define('#', base).pattern("###")
						.unlockedBy(getHasName(base), has(base)).save(output);
				case STAIRS -> shaped(RecipeCategory.BUILDING_BLOCKS, block, 4).define('#', base).pattern("#  ").pattern("## ").pattern("###")
						.unlockedBy(getHasName(base), has(base)).save(output);
				// Any variant other than slab or stairs throws in this stub, unlike Minecraft,
				// which builds recipes for further variants such as buttons.
				default -> throw new UnsupportedOperationException("No recipe for block family variant " + variant);
			}
			if (family.shouldGenerateStonecutterRecipe()) {
				stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, block, base, variant == BlockFamily.Variant.SLAB ? 2 : 1);
			}
		});
	}
}
