// Stand-in for Minecraft's PlacementUtils: the vanilla placed features (none exist in the stand-in).
package net.minecraft.data.worldgen.placement;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class PlacementUtils {
    // Biomes keep vanilla placed features as unbound references to their keys, so nothing is registered.
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
    }
}
