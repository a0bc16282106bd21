package xyz.welretro.vividzenith.block;

import net.minecraft.world.level.block.AmethystClusterBlock;

/**
 * A cluster like the amethyst cluster: it faces away from its support and can be waterlogged.
 */
public class CitrineClusterBlock extends AmethystClusterBlock {
    public CitrineClusterBlock(Properties settings) {
        super(7.0f, 3.0f, settings);
    }
}
