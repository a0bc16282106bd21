// Stand-in for Minecraft's BiomeGenerationSettings.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
	private final List<Holder<ConfiguredWorldCarver<?>>> carvers;
	private final List<List<Holder<PlacedFeature>>> features;

	private BiomeGenerationSettings(List<Holder<ConfiguredWorldCarver<?>>> carvers, List<List<Holder<PlacedFeature>>> features) {
		this.carvers = carvers;
		this.features = features;
	}


	public static class Builder {
		private final HolderGetter<PlacedFeature> placedFeatures;
		private final HolderGetter<ConfiguredWorldCarver<?>> worldCarvers;
		private final List<Holder<ConfiguredWorldCarver<?>>> carvers = new ArrayList<>();
		private final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

		public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
			this.placedFeatures = placedFeatures;
			this.worldCarvers = worldCarvers;
			for (int i = 0; i < GenerationStep.Decoration.values().length; i++) features.add(new ArrayList<>());
		}

		public Builder addFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
			return addFeature(step, resolve(placedFeatures, feature));
		}

		public Builder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
			features.get(step.ordinal()).add(feature);
			return this;
		}

		public Builder addCarver(ResourceKey<ConfiguredWorldCarver<?>> carver) {
			carvers.add(resolve(worldCarvers, carver));
			return this;
		}

		private static <T> Holder<T> resolve(HolderGetter<T> getter, ResourceKey<T> key) {
			if (!key.identifier().getNamespace().equals("minecraft")) return getter.getOrThrow(key);
			return getter.get(key).<Holder<T>>map(h -> h).orElseGet(() -> new Holder.Reference<>(key, null));
		}

		public BiomeGenerationSettings build() {
			return new BiomeGenerationSettings(List.copyOf(carvers), features.stream().map(List::copyOf).toList());
		}
	}
}
