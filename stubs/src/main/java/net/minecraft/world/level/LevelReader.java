// Stand-in for Minecraft's LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.*;

public interface LevelReader extends BlockGetter {
	int getMinY();
	int getMaxY();
	RegistryAccess registryAccess();
	int getBrightness(LightLayer layer, BlockPos pos);
	default boolean isOutsideBuildHeight(int y) { return y < getMinY() || y > getMaxY(); }
	default boolean isOutsideBuildHeight(BlockPos pos) { return isOutsideBuildHeight(pos.getY()); }
	default boolean isInsideBuildHeight(BlockPos pos) { return !isOutsideBuildHeight(pos); }
}
