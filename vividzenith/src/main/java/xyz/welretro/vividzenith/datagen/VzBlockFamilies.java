/*
 * Groups the citrine block with its slab and stairs into one block family, and flags the family so
 * stonecutter recipes are generated for it.
 */
package xyz.welretro.vividzenith.datagen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.data.BlockFamily;

import xyz.welretro.vividzenith.block.VzBlocks;

@Environment(EnvType.CLIENT)
public class VzBlockFamilies {
    public static final BlockFamily CITRINE
            = new BlockFamily.Builder(VzBlocks.CITRINE_BLOCK)
            .slab(VzBlocks.CITRINE_SLAB)
            .stairs(VzBlocks.CITRINE_STAIRS)
            .generateStonecutterRecipe()
            .getFamily();
}
