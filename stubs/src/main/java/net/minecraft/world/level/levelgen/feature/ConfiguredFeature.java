// Stand-in for Minecraft's ConfiguredFeature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
	public static final Codec<ConfiguredFeature<?, ?>> DIRECT_CODEC = BuiltInRegistries.FEATURE.byNameCodec()
			.dispatch("type", ConfiguredFeature::feature, f -> f.configuredCodec());

	/**
	 * Takes no chunk generator and skips Minecraft's check that the origin can be written to.
	 */
	public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) {
		return feature.place(new FeaturePlaceContext<>(level, random, origin, config));
	}
}
