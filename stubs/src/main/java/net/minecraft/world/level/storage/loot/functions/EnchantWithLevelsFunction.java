// Stand-in for Minecraft's EnchantWithLevelsFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record EnchantWithLevelsFunction(List<LootItemCondition> conditions, NumberProvider levels) implements LootItemConditionalFunction {
	/**
	 * The registries are ignored, whereas Minecraft draws the allowed enchantments from them.
	 */
	public static LootItemConditionalFunction.Builder<?> enchantWithLevels(HolderLookup.Provider registries, NumberProvider levels) {
		return LootItemConditionalFunction.simpleBuilder(conditions -> new EnchantWithLevelsFunction(conditions, levels));
	}

	@Override
	public JsonObject toJson() {
		var json = json("minecraft:enchant_with_levels");
		json.add("levels", levels.toJson());
		return json;
	}
}
