package xyz.welretro.vividzenith.worldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class GenerationHelper {
    /**
     * Moves pos up to the first replaceable block. It then moves down to the lowest replaceable
     * block that rests on a non-replaceable one, and leaves pos there. Both loops share one tries
     * budget. It returns false when that budget is exceeded or pos leaves the build height, and
     * pos is then left wherever the scan stopped.
     */
    public static boolean scan(BlockPos.MutableBlockPos pos, LevelAccessor world, int maxTries) {
        int tries = 0;
        while (!world.getBlockState(pos).canBeReplaced()) {               // Find air
            pos.move(0, 1, 0);
            if (++tries > maxTries || world.isOutsideBuildHeight(pos))    // Out of the world without finding air
                return false;
        }
        pos.move(0, -1, 0);
        while (world.getBlockState(pos).canBeReplaced()) {                // Find solid
            pos.move(0, -1, 0);
            if (++tries > maxTries || world.isOutsideBuildHeight(pos))    // Out of the world without finding solid
                return false;
        }
        pos.move(0, 1, 0);
        return true;
    }
}
