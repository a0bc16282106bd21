// Stand-in for Minecraft's LootItemFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.*;

import java.util.List;

/**
 * Only serialises and, unlike Minecraft, applies to no stack.
 */
public interface LootItemFunction {
	JsonObject toJson();

	static void write(JsonObject json, List<LootItemFunction> functions) {
		if (functions.isEmpty()) return;
		var array = new JsonArray();
		functions.forEach(f -> array.add(f.toJson()));
		json.add("functions", array);
	}

	interface Builder {
		LootItemFunction build();
	}
}
