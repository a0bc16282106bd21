// Stand-in for Minecraft's TagMatchTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * Only holds the tag and, unlike Minecraft, tests no block.
 */
public class TagMatchTest extends RuleTest {
	private final TagKey<Block> tag;
	public TagMatchTest(TagKey<Block> tag) { this.tag = tag; }
}
