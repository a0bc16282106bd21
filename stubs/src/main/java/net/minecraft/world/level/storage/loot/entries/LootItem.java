// Stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Keeps only the item, weight, functions and conditions, so quality is dropped, unlike Minecraft's
 * entry builder.
 */
public record LootItem(Item item, int weight, List<LootItemFunction> functions, List<LootItemCondition> conditions) {
	public static Builder lootTableItem(ItemLike item) { return new Builder(item.asItem()); }

	public JsonObject toJson() {
		var json = new JsonObject();
		json.addProperty("type", "minecraft:item");
		json.addProperty("name", BuiltInRegistries.ITEM.getKey(item).toString());
		if (weight != 1) json.addProperty("weight", weight);
		LootItemFunction.write(json, functions);
		LootItemCondition.write(json, conditions);
		return json;
	}

	public static class Builder {
		private final Item item;
		private int weight = 1;
		private final List<LootItemFunction.Builder> functions = new ArrayList<>();
		private final List<LootItemCondition.Builder> conditions = new ArrayList<>();
		private Builder(Item item) { this.item = item; }

		public Builder setWeight(int weight) {
			this.weight = weight;
			return this;
		}

		public Builder apply(LootItemFunction.Builder function) {
			functions.add(function);
			return this;
		}

		public Builder when(LootItemCondition.Builder condition) {
			conditions.add(condition);
			return this;
		}

		public LootItem build() {
			return new LootItem(item, weight, functions.stream().map(LootItemFunction.Builder::build).toList(),
					conditions.stream().map(LootItemCondition.Builder::build).toList());
		}
	}
}
