// Stand-in for Minecraft's ApplyBonusCount.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Only serialises itself and, unlike Minecraft, changes no stack count.
 */
public record ApplyBonusCount(List<LootItemCondition> conditions, Holder<Enchantment> enchantment) implements LootItemConditionalFunction {
	public static LootItemConditionalFunction.Builder<?> addOreBonusCount(Holder<Enchantment> enchantment) {
		return LootItemConditionalFunction.simpleBuilder(conditions -> new ApplyBonusCount(conditions, enchantment));
	}

	@Override
	public JsonObject toJson() {
		var json = json("minecraft:apply_bonus");
		json.addProperty("enchantment", enchantment.getRegisteredName());
		json.addProperty("formula", "minecraft:ore_drops");
		return json;
	}
}
