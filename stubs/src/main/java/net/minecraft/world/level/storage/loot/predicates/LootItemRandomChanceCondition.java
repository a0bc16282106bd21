// Stand-in for Minecraft's LootItemRandomChanceCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public record LootItemRandomChanceCondition(float chance) implements LootItemCondition {
	public static LootItemCondition.Builder randomChance(float chance) { return () -> new LootItemRandomChanceCondition(chance); }

	@Override
	public JsonObject toJson() {
		var json = LootItemCondition.json("minecraft:random_chance");
		json.addProperty("chance", chance);
		return json;
	}
}
