// Stand-in for Fabric API's ConventionalBlockTags.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * Only these six exist here; Fabric API's class declares many more conventional block tags.
 */
public final class ConventionalBlockTags {
	public static final TagKey<Block> ORES_IN_GROUND_STONE = create("ores_in_ground/stone");
	public static final TagKey<Block> ORES_IN_GROUND_DEEPSLATE = create("ores_in_ground/deepslate");
	public static final TagKey<Block> ORE_RATES_SPARSE = create("ore_rates/sparse");
	public static final TagKey<Block> ORE_RATES_SINGULAR = create("ore_rates/singular");
	public static final TagKey<Block> ORE_RATES_DENSE = create("ore_rates/dense");
	public static final TagKey<Block> CLUSTERS = create("clusters");
	private static TagKey<Block> create(String path) { return TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("c", path)); }
}
