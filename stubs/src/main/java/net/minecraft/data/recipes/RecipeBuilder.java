// Stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.util.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

import org.jspecify.annotations.Nullable;

public abstract class RecipeBuilder {
	public static final Identifier ROOT_RECIPE_ADVANCEMENT = Identifier.withDefaultNamespace("recipes/root");
	protected final RecipeCategory category;
	protected final Item result;
	protected final int count;
	protected @Nullable String group;
	private final Map<String, Criterion> criteria = new LinkedHashMap<>();

	protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		this.category = category;
		this.result = result.asItem();
		this.count = count;
	}

	protected abstract Recipe<?> build();

	public RecipeBuilder unlockedBy(String name, Criterion criterion) {
		criteria.put(name, criterion);
		return this;
	}

	public RecipeBuilder group(@Nullable String group) {
		this.group = group;
		return this;
	}

	public void save(RecipeOutput output) { save(output, BuiltInRegistries.ITEM.getKey(result).toString()); }
	public void save(RecipeOutput output, String id) { save(output, ResourceKey.create(Registries.RECIPE, Identifier.parse(id))); }

	/**
	 * This stub has no check that any unlockedBy criterion was added, unlike Minecraft's recipe
	 * builders, which throw when a recipe has no way to be unlocked.
	 */
	public void save(RecipeOutput output, ResourceKey<Recipe<?>> key) {
		var conditions = new JsonObject();
		conditions.addProperty("recipe", key.identifier().toString());
		var advancement = output.advancement().addCriterion("has_the_recipe", new Criterion("minecraft:recipe_unlocked", conditions))
				.rewardRecipe(key.identifier());
		criteria.forEach(advancement::addCriterion);
		output.accept(key, build(), advancement.build(key.identifier().withPrefix("recipes/" + category.getFolderName() + "/")));
	}
}
