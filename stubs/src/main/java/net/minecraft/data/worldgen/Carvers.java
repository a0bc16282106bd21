// Stand-in for Minecraft's Carvers.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;

public class Carvers {
	public static void bootstrap(BootstrapContext<ConfiguredWorldCarver<?>> context) {}
}
