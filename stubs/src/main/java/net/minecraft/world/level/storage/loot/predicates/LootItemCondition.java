// Stand-in for Minecraft's LootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;

import java.util.List;

/**
 * Only serialises, so unlike Minecraft no condition here can be tested.
 */
public interface LootItemCondition {
	JsonObject toJson();

	static void write(JsonObject json, List<LootItemCondition> conditions) {
		if (conditions.isEmpty()) return;
		var array = new JsonArray();
		conditions.forEach(c -> array.add(c.toJson()));
		json.add("conditions", array);
	}

	static JsonObject json(String type) {
		var json = new JsonObject();
		json.addProperty("condition", type);
		return json;
	}

	@FunctionalInterface
	interface Builder {
		LootItemCondition build();
		default Builder invert() { return () -> new InvertedLootItemCondition(build()); }
	}
}
