// Stand-in for Minecraft's MobSpawnSettings.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.world.entity.*;

public class MobSpawnSettings {
	private final Map<MobCategory, List<WeightedSpawner>> spawners;
	private MobSpawnSettings(Map<MobCategory, List<WeightedSpawner>> spawners) { this.spawners = spawners; }
	public record SpawnerData(EntityType<?> type, int minCount, int maxCount) {}
	public record WeightedSpawner(SpawnerData data, int weight) {}

	public static class Builder {
		private final Map<MobCategory, List<WeightedSpawner>> spawners = new EnumMap<>(MobCategory.class);

		public Builder addSpawn(MobCategory category, int weight, SpawnerData data) {
			spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(new WeightedSpawner(data, weight));
			return this;
		}

		/**
		 * Categories with no spawns are left out of the map, whereas Minecraft keeps an empty
		 * entry for every category.
		 */
		public MobSpawnSettings build() {
			Map<MobCategory, List<WeightedSpawner>> copy = new EnumMap<>(MobCategory.class);
			spawners.forEach((c, l) -> copy.put(c, List.copyOf(l)));
			return new MobSpawnSettings(copy);
		}
	}
}
