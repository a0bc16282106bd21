// Stand-in for Minecraft's OverworldBiomes.
package net.minecraft.data.worldgen.biome;

import net.minecraft.world.level.biome.*;

public class OverworldBiomes {
	public static Biome.BiomeBuilder baseBiome(float temperature, float downfall) {
		return new Biome.BiomeBuilder().hasPrecipitation(true).temperature(temperature).downfall(downfall);
	}

	// Vanilla's carvers, lakes and other shared features are not modelled.
	public static void globalOverworldGeneration(BiomeGenerationSettings.Builder builder) {}
}
