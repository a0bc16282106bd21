// Stand-in for Minecraft's Carvers: the vanilla configured carvers (none exist in the stand-in).
package net.minecraft.data.worldgen;

import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;

public class Carvers {
    // Biomes keep vanilla carvers as unbound references to their keys, so nothing is registered.
    public static void bootstrap(BootstrapContext<ConfiguredWorldCarver<?>> context) {
    }
}
