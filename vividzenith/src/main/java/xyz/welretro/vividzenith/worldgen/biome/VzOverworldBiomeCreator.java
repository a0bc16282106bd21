/*
 * Builds the citrine caves biome: a hot, dry place whose monster pool adds husks, parched and
 * citrine crawlers to a default monster set, and whose generation layers desert-style vanilla
 * underground features under two citrine features. The spawn and generation builders are filled
 * separately and are only joined in the final build chain.
 */
package xyz.welretro.vividzenith.worldgen.biome;

import net.minecraft.core.HolderGetter;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.biome.OverworldBiomes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.attribute.BackgroundMusic;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import xyz.welretro.vividzenith.entity.VzEntityTypes;
import xyz.welretro.vividzenith.worldgen.VzPlacedFeatures;

public class VzOverworldBiomeCreator {
    public static Biome createCitrineCaves(
            HolderGetter<PlacedFeature> placedFeatures,
            HolderGetter<ConfiguredWorldCarver<?>> configuredCarvers
    ) {
        MobSpawnSettings.Builder mobSpawnSettings = new MobSpawnSettings.Builder();
        // The default monster set goes in first, and the three addSpawn calls below extend that
        // pool.
        BiomeDefaultFeatures.monsters(mobSpawnSettings, 19, 1, 0, 50, false);
        mobSpawnSettings.addSpawn(
                MobCategory.MONSTER,
                80,
                new MobSpawnSettings.SpawnerData(EntityType.HUSK, 4, 4)
        );
        mobSpawnSettings.addSpawn(
                MobCategory.MONSTER,
                50,
                new MobSpawnSettings.SpawnerData(EntityType.PARCHED, 4, 4)
        );
        // Weight 120 is the highest of the added entries, so crawlers are the likeliest of them,
        // in groups of one to three rather than the fixed four used for husks and parched.
        mobSpawnSettings.addSpawn(
                MobCategory.MONSTER,
                120,
                new MobSpawnSettings.SpawnerData(VzEntityTypes.CITRINE_CRAWLER, 1, 3)
        );

        var generation = new BiomeGenerationSettings.Builder(placedFeatures, configuredCarvers);
        BiomeDefaultFeatures.addFossilDecoration(generation);
        OverworldBiomes.globalOverworldGeneration(generation);
        BiomeDefaultFeatures.addDefaultOres(generation);
        BiomeDefaultFeatures.addDesertVegetation(generation);
        BiomeDefaultFeatures.addDefaultMushrooms(generation);
        // Within one decoration step, features run in the order they are added, so the ruins come
        // after the fossils registered at the top of this list.
        generation.addFeature(GenerationStep.Decoration.UNDERGROUND_DECORATION, VzPlacedFeatures.CITRINE_PATCH);
        generation.addFeature(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, VzPlacedFeatures.CITRINE_RUINS);
        // Temperature 1.5 and downfall 0.0, with precipitation off, make a dry, hot climate in
        // which snow golems melt and desert music plays.
        return OverworldBiomes.baseBiome(1.5F, 0.0F)
                .hasPrecipitation(false)
                .setAttribute(
                        EnvironmentAttributes.BACKGROUND_MUSIC,
                        new BackgroundMusic(SoundEvents.MUSIC_BIOME_DESERT)
                )
                .setAttribute(EnvironmentAttributes.SNOW_GOLEM_MELTS, true)
                .mobSpawnSettings(mobSpawnSettings.build())
                .generationSettings(generation.build())
                .build();
    }
}
