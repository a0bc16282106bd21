// Stand-in for Minecraft's EnvironmentScanPlacement.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.Direction;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

/**
 * Only records the scan settings and, unlike Minecraft, scans no blocks.
 */
public record EnvironmentScanPlacement(Direction directionOfSearch, BlockPredicate targetCondition, int maxSteps) implements PlacementModifier {
	public static EnvironmentScanPlacement scanningFor(Direction direction, BlockPredicate target, int maxSteps) {
		return new EnvironmentScanPlacement(direction, target, maxSteps);
	}
}
