/*
 * Registers the mod's two world-generation features in the game's feature registry when the class
 * first loads. Each static field calls register in declaration order, and the empty initialize
 * forces that load, so it has to run before anything reads the fields or looks the features up by
 * id.
 */
package xyz.welretro.vividzenith.worldgen;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.Feature;

import xyz.welretro.vividzenith.VividZenith;
import xyz.welretro.vividzenith.worldgen.feature.DirectionalBlockFeature;
import xyz.welretro.vividzenith.worldgen.feature.DirectionalBlockFeatureConfig;
import xyz.welretro.vividzenith.worldgen.feature.overworld.CitrineRuinsFeature;
import xyz.welretro.vividzenith.worldgen.feature.overworld.CitrineRuinsFeatureConfig;

public class VzFeatures {
    public static final DirectionalBlockFeature DIRECTIONAL_BLOCK = register("directional_block", new DirectionalBlockFeature(DirectionalBlockFeatureConfig.CODEC));
    public static final CitrineRuinsFeature CITRINE_RUINS = register("citrine_ruins", new CitrineRuinsFeature(CitrineRuinsFeatureConfig.CODEC));

    /**
     * Registry.register hands back the object it was given, so each field keeps its concrete
     * feature type.
     */
    private static <F extends Feature<?>> F register(String name, F feature) {
        return Registry.register(BuiltInRegistries.FEATURE, VividZenith.id(name), feature);
    }

    /**
     * Calling this loads the class, which registers the features above.
     */
    public static void initialize() {}
}
