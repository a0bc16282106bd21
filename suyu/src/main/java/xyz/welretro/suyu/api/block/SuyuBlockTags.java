/*
 * Declares block tag keys in the suyu namespace, such as suyu:needs_netherite_tool, each built on
 * the block registry by one helper.
 */
package xyz.welretro.suyu.api.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

import xyz.welretro.suyu.Suyu;

public class SuyuBlockTags {
    public static final TagKey<Block> NEEDS_NETHERITE_TOOL = of("needs_netherite_tool");
    public static final TagKey<Block> NEEDS_ABOVE_NETHERITE_TOOL = of("needs_above_netherite_tool");

    private static TagKey<Block> of(String path) {
        return TagKey.create(Registries.BLOCK, Suyu.id(path));
    }
}
