/*
 * Declares block tag keys in the block registry, each created by of from a path given to
 * VividZenith.id.
 */
package xyz.welretro.vividzenith.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

import xyz.welretro.vividzenith.VividZenith;

public class VzBlockTags {
	public static final TagKey<Block> NEEDS_INAURATE_TOOL = of("needs_inaurate_tool");

	/**
	 * The slash places this tag under a citrine_ruins subfolder of the tag path.
	 */
	public static final TagKey<Block> CITRINE_RUINS_CHEST_CAN_NEIGHBOR = of("citrine_ruins/chest_can_neighbor");

	private static TagKey<Block> of(String path) {
		return TagKey.create(Registries.BLOCK, VividZenith.id(path));
	}
}
