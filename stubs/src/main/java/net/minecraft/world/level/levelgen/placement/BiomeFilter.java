// Stand-in for Minecraft's BiomeFilter.
package net.minecraft.world.level.levelgen.placement;

/**
 * Has no placement check of its own, while Minecraft's keeps only positions whose biome lists the
 * feature.
 */
public record BiomeFilter() implements PlacementModifier {
	private static final BiomeFilter INSTANCE = new BiomeFilter();
	public static BiomeFilter biome() { return INSTANCE; }
}
