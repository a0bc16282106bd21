// Stand-in for Fabric API's ConventionalBiomeTags.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public final class ConventionalBiomeTags {
	public static final TagKey<Biome> IS_CAVE = create("is_cave");
	public static final TagKey<Biome> IS_HOT_OVERWORLD = create("is_hot/overworld");
	private static TagKey<Biome> create(String path) { return TagKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("c", path)); }
}
