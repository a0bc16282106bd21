// Stand-in for Minecraft's WorldGenLevel.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface WorldGenLevel extends ServerLevelAccessor {
	/**
	 * Rejects positions outside build height, whereas Minecraft's default here allows every
	 * position.
	 */
	default boolean ensureCanWrite(BlockPos pos) { return isInsideBuildHeight(pos); }
}
