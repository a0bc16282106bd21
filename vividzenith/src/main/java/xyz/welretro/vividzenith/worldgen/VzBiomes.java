/*
 * Defines the citrine caves biome key, builds the biome during data generation through configure,
 * and through inject places it in the overworld climate space and gives it its own cave surface
 * blocks. inject and configure are independent: one feeds the runtime biome placement and surface
 * rules, the other registers the biome definition during bootstrap.
 */
package xyz.welretro.vividzenith.worldgen;

import com.terraformersmc.biolith.api.biome.BiomePlacement;
import com.terraformersmc.biolith.api.surface.SurfaceGeneration;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import xyz.welretro.vividzenith.VividZenith;
import xyz.welretro.vividzenith.worldgen.biome.VzOverworldBiomeCreator;

public class VzBiomes {
    public static void inject() {
        Climate.Parameter defaultParameter = Climate.Parameter.span(-1F, 1F);
        // The spans follow the ParameterPoint order of temperature, humidity, continentalness,
        // erosion, depth and weirdness, so the biome needs temperature 0.7 to 1, humidity -1 to
        // 0.3, erosion 0 to 1 and depth 0.2 to 0.9, with no limit on continentalness or weirdness
        // and an offset of 0.
        BiomePlacement.addOverworld(CITRINE_CAVES, new Climate.ParameterPoint(
                Climate.Parameter.span(0.7F, 1F),
                Climate.Parameter.span(-1F, 0.3F),
                defaultParameter,
                Climate.Parameter.span(0F, 1F),
                Climate.Parameter.span(0.2F, 0.9F),
                defaultParameter,
                0
        ));
        SurfaceGeneration.addOverworldSurfaceRules(VividZenith.id("rules/overworld"),
                SurfaceRules.ifTrue(
                        SurfaceRules.isBiome(CITRINE_CAVES),
                        SurfaceRules.sequence(
                                SurfaceRules.ifTrue(SurfaceRules.noiseCondition(VzNoiseParameters.SAND_COLOR, 0.2),
                                        createCeilingFloorRule(Blocks.RED_SANDSTONE, Blocks.RED_SAND)),
                                createCeilingFloorRule(Blocks.SANDSTONE, Blocks.SAND)
                        )
                )
        );
    }

    private static SurfaceRules.RuleSource createCeilingFloorRule(Block ceiling, Block floor) {
        return SurfaceRules.sequence(
                SurfaceRules.ifTrue(SurfaceRules.UNDER_CEILING, SurfaceRules.state(ceiling.defaultBlockState())),
                SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, SurfaceRules.state(floor.defaultBlockState()))
        );
    }

    public static void configure(BootstrapContext<Biome> context) {
        HolderGetter<PlacedFeature> placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        HolderGetter<ConfiguredWorldCarver<?>> configuredCarvers = context.lookup(Registries.CONFIGURED_CARVER);
        context.register(CITRINE_CAVES, VzOverworldBiomeCreator.createCitrineCaves(placedFeatures, configuredCarvers));
    }

    private static ResourceKey<Biome> key(String string) {
        return ResourceKey.create(Registries.BIOME, VividZenith.id(string));
    }

    public static ResourceKey<Biome> CITRINE_CAVES = key("citrine_caves");
}
