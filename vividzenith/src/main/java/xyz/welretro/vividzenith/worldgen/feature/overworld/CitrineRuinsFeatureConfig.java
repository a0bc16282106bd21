/*
 * Holds the one setting CitrineRuinsFeature needs: the blocks that a chest, lantern or spawner
 * spot must touch on some face for generateDecorations to accept it.
 */
package xyz.welretro.vividzenith.worldgen.feature.overworld;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record CitrineRuinsFeatureConfig(
        HolderSet<Block> chestCanNeighbor
) implements FeatureConfiguration {
    /**
     * Decodes chest_can_neighbor as a homogeneous set of block registry entries, given as a block
     * tag or a list of block IDs.
     */
    public static final Codec<CitrineRuinsFeatureConfig> CODEC =
            RecordCodecBuilder.create(instance -> instance.group(
                            RegistryCodecs.homogeneousList(Registries.BLOCK)
                                    .fieldOf("chest_can_neighbor")
                                    .forGetter(CitrineRuinsFeatureConfig::chestCanNeighbor)
                    )
                    .apply(instance, CitrineRuinsFeatureConfig::new));
}
