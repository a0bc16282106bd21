// Stand-in for Minecraft's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(List<LootItemCondition> conditions, NumberProvider count) implements LootItemConditionalFunction {
	/**
	 * No add flag is kept, although Minecraft's set_count can also add to the count.
	 */
	public static LootItemConditionalFunction.Builder<?> setCount(NumberProvider count) {
		return LootItemConditionalFunction.simpleBuilder(conditions -> new SetItemCountFunction(conditions, count));
	}

	@Override
	public JsonObject toJson() {
		var json = json("minecraft:set_count");
		json.add("count", count.toJson());
		return json;
	}
}
