// Stand-in for Minecraft's RandomOffsetPlacement.
package net.minecraft.world.level.levelgen.placement;

/**
 * Stores plain ints and, unlike Minecraft, offsets no position.
 */
public record RandomOffsetPlacement(int xzSpread, int ySpread) implements PlacementModifier {
	public static RandomOffsetPlacement ofTriangle(int xzSpread, int ySpread) { return new RandomOffsetPlacement(xzSpread, ySpread); }
}
