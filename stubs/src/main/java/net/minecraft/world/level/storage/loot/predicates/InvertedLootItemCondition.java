// Stand-in for Minecraft's InvertedLootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public record InvertedLootItemCondition(LootItemCondition term) implements LootItemCondition {
	@Override
	public JsonObject toJson() {
		var json = LootItemCondition.json("minecraft:inverted");
		json.add("term", term.toJson());
		return json;
	}
}
