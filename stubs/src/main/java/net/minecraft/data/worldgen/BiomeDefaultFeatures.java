// Stand-in for Minecraft's BiomeDefaultFeatures: vanilla's shared features and spawns are not modelled, so these add nothing.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.*;

public class BiomeDefaultFeatures {
	public static void monsters(MobSpawnSettings.Builder builder, int zombieWeight, int zombieVillagerWeight, int skeletonWeight, int creeperWeight, boolean drowned) {}
	public static void addFossilDecoration(BiomeGenerationSettings.Builder builder) {}
	public static void addDefaultOres(BiomeGenerationSettings.Builder builder) {}
	public static void addDesertVegetation(BiomeGenerationSettings.Builder builder) {}
	public static void addDefaultMushrooms(BiomeGenerationSettings.Builder builder) {}
}
