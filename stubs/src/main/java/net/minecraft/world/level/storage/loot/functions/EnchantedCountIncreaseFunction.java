// Stand-in for Minecraft's EnchantedCountIncreaseFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record EnchantedCountIncreaseFunction(List<LootItemCondition> conditions, Holder<Enchantment> enchantment, NumberProvider count)
		implements LootItemConditionalFunction {
	/**
	 * Unlike Minecraft's builder, no limit can be set.
	 */
	public static LootItemConditionalFunction.Builder<?> lootingMultiplier(HolderLookup.Provider registries, NumberProvider count) {
		var looting = registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING);
		return LootItemConditionalFunction.simpleBuilder(conditions -> new EnchantedCountIncreaseFunction(conditions, looting, count));
	}

	@Override
	public JsonObject toJson() {
		var json = json("minecraft:enchanted_count_increase");
		json.addProperty("enchantment", enchantment.getRegisteredName());
		json.add("count", count.toJson());
		return json;
	}
}
