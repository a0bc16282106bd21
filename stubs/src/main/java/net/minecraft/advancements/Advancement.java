// Stand-in for Minecraft's Advancement.
package net.minecraft.advancements;

import com.google.gson.*;

import java.util.*;

import net.minecraft.resources.Identifier;

import org.jspecify.annotations.Nullable;

public record Advancement(Optional<Identifier> parent, Map<String, Criterion> criteria, List<Identifier> recipeRewards) {
	public JsonObject toJson() {
		var json = new JsonObject();
		parent.ifPresent(p -> json.addProperty("parent", p.toString()));
		var criteriaJson = new JsonObject();
		criteria.forEach((name, c) -> criteriaJson.add(name, c.toJson()));
		json.add("criteria", criteriaJson);
		// All criteria form one any-of group; Minecraft's builder requires all of them unless
		// given an OR strategy.
		var anyOf = new JsonArray();
		criteria.keySet().forEach(anyOf::add);
		var requirements = new JsonArray();
		requirements.add(anyOf);
		json.add("requirements", requirements);
		if (!recipeRewards.isEmpty()) {
			var recipes = new JsonArray();
			recipeRewards.forEach(id -> recipes.add(id.toString()));
			var rewards = new JsonObject();
			rewards.add("recipes", recipes);
			json.add("rewards", rewards);
		}
		return json;
	}

	public static class Builder {
		private @Nullable Identifier parent;
		private final Map<String, Criterion> criteria = new LinkedHashMap<>();
		private final List<Identifier> recipeRewards = new ArrayList<>();
		public static Builder recipeAdvancement() { return new Builder(); }

		public Builder parent(Identifier parent) {
			this.parent = parent;
			return this;
		}

		public Builder addCriterion(String name, Criterion criterion) {
			// A repeated name replaces the earlier criterion; Minecraft's builder throws instead.
			criteria.put(name, criterion);
			return this;
		}

		public Builder rewardRecipe(Identifier recipe) {
			recipeRewards.add(recipe);
			return this;
		}

		public AdvancementHolder build(Identifier id) {
			return new AdvancementHolder(id, new Advancement(Optional.ofNullable(parent), Collections.unmodifiableMap(new LinkedHashMap<>(criteria)), List.copyOf(recipeRewards)));
		}
	}
}
