// Stand-in for Minecraft's BiomeGenerationSettings: the placed features of each decoration step (carvers are not modelled).
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
	private final List<List<Holder<PlacedFeature>>> features;
	private BiomeGenerationSettings(List<List<Holder<PlacedFeature>>> features) { this.features = features; }

	public static class Builder {
		private final HolderGetter<PlacedFeature> placedFeatures;
		private final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

		public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
			this.placedFeatures = placedFeatures;
			for (int i = 0; i < GenerationStep.Decoration.values().length; i++) features.add(new ArrayList<>());
		}

		public Builder addFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
			features.get(step.ordinal()).add(placedFeatures.getOrThrow(feature));
			return this;
		}

		/**
		 * Each step's features become an immutable list, whereas Minecraft wraps each step as a
		 * HolderSet.
		 */
		public BiomeGenerationSettings build() { return new BiomeGenerationSettings(features.stream().map(List::copyOf).toList()); }
	}
}
