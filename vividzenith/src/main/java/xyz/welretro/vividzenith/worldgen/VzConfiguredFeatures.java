/*
 * Registers the two configured features used in the citrine caves during data generation: a
 * citrine cluster placed by the directional block feature, and the citrine ruins structure. Their
 * keys are the constants at the end, which the placed features look up by the same names.
 */
package xyz.welretro.vividzenith.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

import xyz.welretro.vividzenith.VividZenith;
import xyz.welretro.vividzenith.block.VzBlockTags;
import xyz.welretro.vividzenith.block.VzBlocks;
import xyz.welretro.vividzenith.worldgen.feature.DirectionalBlockFeatureConfig;
import xyz.welretro.vividzenith.worldgen.feature.overworld.CitrineRuinsFeatureConfig;

public class VzConfiguredFeatures {
    public static void configure(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        HolderGetter<Block> blocks = context.lookup(Registries.BLOCK);
        context.register(CITRINE_CLUSTER, new ConfiguredFeature<>(
                VzFeatures.DIRECTIONAL_BLOCK, new DirectionalBlockFeatureConfig(
                BlockStateProvider.simple(VzBlocks.CITRINE_CLUSTER),
                BlockPredicate.solid(),
                false
        )));
        // The ruins get the holder set for the tag CITRINE_RUINS_CHEST_CAN_NEIGHBOR from the block
        // lookup; getOrThrow throws if the lookup has no such tag, which stops the bootstrap.
        context.register(CITRINE_RUINS, new ConfiguredFeature<>(
                VzFeatures.CITRINE_RUINS, new CitrineRuinsFeatureConfig(
                blocks.getOrThrow(VzBlockTags.CITRINE_RUINS_CHEST_CAN_NEIGHBOR)
        )));
    }

    private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, VividZenith.id(name));
    }

    /**
     * Both keys live in the configured-feature registry under the mod namespace; VzPlacedFeatures
     * resolves them by these constants, so renaming one changes the id the placed features point
     * to.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> CITRINE_CLUSTER = key("citrine_cluster");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CITRINE_RUINS = key("citrine_ruins");
}
