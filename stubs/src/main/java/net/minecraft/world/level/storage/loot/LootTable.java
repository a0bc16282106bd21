// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

import java.util.*;

import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKeySet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

import org.jspecify.annotations.Nullable;

public record LootTable(@Nullable ContextKeySet paramSet, List<LootPool> pools, Optional<Identifier> randomSequence) {
	public static Builder lootTable() { return new Builder(); }

	/**
	 * Table-level functions are not kept, unlike Minecraft's loot table.
	 */
	public JsonObject toJson() {
		var json = new JsonObject();
		if (paramSet != null) json.addProperty("type", LootContextParamSets.getKey(paramSet).toString());
		var array = new JsonArray();
		pools.forEach(p -> array.add(p.toJson()));
		json.add("pools", array);
		randomSequence.ifPresent(id -> json.addProperty("random_sequence", id.toString()));
		return json;
	}

	public static class Builder {
		private final List<LootPool.Builder> pools = new ArrayList<>();
		private @Nullable ContextKeySet paramSet;
		private @Nullable Identifier randomSequence;

		public Builder withPool(LootPool.Builder pool) {
			pools.add(pool);
			return this;
		}

		public Builder setParamSet(ContextKeySet paramSet) {
			this.paramSet = paramSet;
			return this;
		}

		public Builder setRandomSequence(Identifier randomSequence) {
			this.randomSequence = randomSequence;
			return this;
		}

		public LootTable build() {
			return new LootTable(paramSet, pools.stream().map(LootPool.Builder::build).toList(), Optional.ofNullable(randomSequence));
		}
	}
}
