// Stand-in for Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

import java.util.*;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.*;

public record LootPool(NumberProvider rolls, List<LootItem> entries, List<LootItemCondition> conditions) {
	public static Builder lootPool() { return new Builder(); }

	/**
	 * Bonus rolls and pool functions are not kept, unlike Minecraft's loot pool.
	 */
	public JsonObject toJson() {
		var json = new JsonObject();
		json.add("rolls", rolls.toJson());
		var array = new JsonArray();
		entries.forEach(e -> array.add(e.toJson()));
		json.add("entries", array);
		LootItemCondition.write(json, conditions);
		return json;
	}

	public static class Builder {
		private NumberProvider rolls = ConstantValue.exactly(1);
		private final List<LootItem.Builder> entries = new ArrayList<>();
		private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

		public Builder setRolls(NumberProvider rolls) {
			this.rolls = rolls;
			return this;
		}

		public Builder add(LootItem.Builder entry) {
			entries.add(entry);
			return this;
		}

		public Builder when(LootItemCondition.Builder condition) {
			conditions.add(condition);
			return this;
		}

		public LootPool build() {
			return new LootPool(rolls, entries.stream().map(LootItem.Builder::build).toList(),
					conditions.stream().map(LootItemCondition.Builder::build).toList());
		}
	}
}
