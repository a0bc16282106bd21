// Stand-in for Minecraft's CountPlacement.
package net.minecraft.world.level.levelgen.placement;

/**
 * Only stores the count and, unlike Minecraft, repeats no position.
 */
public record CountPlacement(int count) implements PlacementModifier {
	public static CountPlacement of(int count) { return new CountPlacement(count); }
}
