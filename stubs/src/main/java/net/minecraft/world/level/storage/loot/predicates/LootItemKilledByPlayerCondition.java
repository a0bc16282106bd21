// Stand-in for Minecraft's LootItemKilledByPlayerCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public record LootItemKilledByPlayerCondition() implements LootItemCondition {
	public static LootItemCondition.Builder killedByPlayer() { return LootItemKilledByPlayerCondition::new; }

	@Override
	public JsonObject toJson() { return LootItemCondition.json("minecraft:killed_by_player"); }
}
