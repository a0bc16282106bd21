// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.world.attribute.EnvironmentAttribute;

public class Biome {
	private final boolean hasPrecipitation;
	private final float temperature;
	private final float downfall;
	private final Map<EnvironmentAttribute<?>, Object> attributes;
	private final MobSpawnSettings mobSettings;
	private final BiomeGenerationSettings generationSettings;

	private Biome(BiomeBuilder b) {
		hasPrecipitation = b.hasPrecipitation;
		// A missing temperature, downfall, mob spawn settings or generation settings throws
		// NullPointerException here, whereas Minecraft's builder throws IllegalStateException.
		temperature = Objects.requireNonNull(b.temperature, "Missing temperature");
		downfall = Objects.requireNonNull(b.downfall, "Missing downfall");
		attributes = Map.copyOf(b.attributes);
		mobSettings = Objects.requireNonNull(b.mobSettings, "Missing mob spawn settings");
		generationSettings = Objects.requireNonNull(b.generationSettings, "Missing generation settings");
	}

	public static class BiomeBuilder {
		private boolean hasPrecipitation = true;
		private Float temperature;
		private Float downfall;
		private final Map<EnvironmentAttribute<?>, Object> attributes = new HashMap<>();
		private MobSpawnSettings mobSettings;
		private BiomeGenerationSettings generationSettings;

		public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) {
			this.hasPrecipitation = hasPrecipitation;
			return this;
		}

		public BiomeBuilder temperature(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public BiomeBuilder downfall(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public <V> BiomeBuilder setAttribute(EnvironmentAttribute<V> attribute, V value) {
			attributes.put(attribute, value);
			return this;
		}

		public BiomeBuilder mobSpawnSettings(MobSpawnSettings mobSettings) {
			this.mobSettings = mobSettings;
			return this;
		}

		public BiomeBuilder generationSettings(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		public Biome build() { return new Biome(this); }
	}
}
