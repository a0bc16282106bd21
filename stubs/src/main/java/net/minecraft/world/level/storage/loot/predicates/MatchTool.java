// Stand-in for Minecraft's MatchTool.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public record MatchTool(ResourceKey<Enchantment> enchantment, int minLevel) implements LootItemCondition {
	public static LootItemCondition.Builder hasEnchantment(ResourceKey<Enchantment> enchantment) {
		return () -> new MatchTool(enchantment, 1);
	}

	@Override
	public JsonObject toJson() {
		// Writes flat fields, whereas Minecraft nests an item predicate under predicate.
		var json = LootItemCondition.json("minecraft:match_tool");
		json.addProperty("enchantment", enchantment.identifier().toString());
		json.addProperty("min_level", minLevel);
		return json;
	}
}
