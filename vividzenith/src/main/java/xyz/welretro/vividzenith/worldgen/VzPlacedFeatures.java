/*
 * Registers the placed features that decide where the citrine configured features are tried in a
 * chunk. Each entry resolves its configured feature from the lookup, then runs a list of placement
 * modifiers in order, each turning every incoming position into zero or more positions for the
 * next.
 */
package xyz.welretro.vividzenith.worldgen;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement;

import xyz.welretro.vividzenith.VividZenith;

public class VzPlacedFeatures {
    public static void configure(BootstrapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);
        // 64 random columns per chunk, each at a uniform height from the bottom to the top of the
        // world, are kept only in biomes that list this feature; every survivor is then copied 24
        // times with offsets of up to 10 blocks sideways and 2 vertically, weighted toward the
        // center, giving at most 64 * 24 = 1536 tries, of which only those landing in air or water
        // remain.
        context.register(CITRINE_PATCH, new PlacedFeature(
                configuredFeatures.getOrThrow(VzConfiguredFeatures.CITRINE_CLUSTER),
                List.of(
                        CountPlacement.of(64),
                        InSquarePlacement.spread(),
                        HeightRangePlacement.uniform(VerticalAnchor.BOTTOM, VerticalAnchor.TOP),
                        BiomeFilter.biome(),
                        CountPlacement.of(24),
                        RandomOffsetPlacement.ofTriangle(10, 2),
                        BlockPredicateFilter.forPredicate(BlockPredicate.ONLY_IN_AIR_OR_WATER_PREDICATE)
                )
        ));
        // Eight columns per chunk go through the same spread, height and biome steps, then scan
        // downward for at most 10 blocks for a replaceable block resting on a non-replaceable one;
        // a column that finds none within those steps places no ruins.
        context.register(CITRINE_RUINS, new PlacedFeature(
                configuredFeatures.getOrThrow(VzConfiguredFeatures.CITRINE_RUINS),
                List.of(
                        CountPlacement.of(8),
                        InSquarePlacement.spread(),
                        HeightRangePlacement.uniform(VerticalAnchor.BOTTOM, VerticalAnchor.TOP),
                        BiomeFilter.biome(),
                        EnvironmentScanPlacement.scanningFor(Direction.DOWN,
                                BlockPredicate.allOf(
                                        BlockPredicate.not(BlockPredicate.replaceable(new Vec3i(0, -1, 0))),
                                        BlockPredicate.replaceable()
                                ),
                                10)
                )
        ));
    }

    private static ResourceKey<PlacedFeature> key(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, VividZenith.id(name));
    }

    public static final ResourceKey<PlacedFeature> CITRINE_PATCH = key("citrine_patch");
    public static final ResourceKey<PlacedFeature> CITRINE_RUINS = key("citrine_ruins");

}
