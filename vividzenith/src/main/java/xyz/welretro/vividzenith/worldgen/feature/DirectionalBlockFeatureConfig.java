/*
 * Holds the settings for the directional block feature and the codec that reads them from data.
 * to_place and can_place_on are required, while schedule_tick may be left out and then defaults to
 * false.
 */
package xyz.welretro.vividzenith.worldgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record DirectionalBlockFeatureConfig(
    BlockStateProvider toPlace,
    BlockPredicate canPlaceOn,
    boolean scheduleTick
) implements FeatureConfiguration {
    /**
     * These field names are the keys that data files must use. The getters let the same codec
     * write a record back out.
     */
    public static final Codec<DirectionalBlockFeatureConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockStateProvider.CODEC.fieldOf("to_place").forGetter(DirectionalBlockFeatureConfig::toPlace),
            BlockPredicate.CODEC.fieldOf("can_place_on").forGetter(DirectionalBlockFeatureConfig::canPlaceOn),
            Codec.BOOL.optionalFieldOf("schedule_tick", false).forGetter(DirectionalBlockFeatureConfig::scheduleTick)
    ).apply(instance, DirectionalBlockFeatureConfig::new));
}
