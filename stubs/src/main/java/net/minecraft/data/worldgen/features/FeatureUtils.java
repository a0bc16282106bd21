// Stand-in for Minecraft's FeatureUtils: the vanilla configured features (none exist in the stand-in).
package net.minecraft.data.worldgen.features;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class FeatureUtils {
    // Biomes keep vanilla features as unbound references to their keys, so nothing is registered.
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
    }
}
