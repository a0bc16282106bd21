// Stand-in for Minecraft's BiomeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

/**
 * Declares only five of the game's biome tags.
 */
public class BiomeTags {
	public static final TagKey<Biome> IS_OVERWORLD = create("is_overworld");
	public static final TagKey<Biome> HAS_MINESHAFT = create("has_structure/mineshaft");
	public static final TagKey<Biome> HAS_TRIAL_CHAMBERS = create("has_structure/trial_chambers");
	public static final TagKey<Biome> HAS_RUINED_PORTAL_DESERT = create("has_structure/ruined_portal_desert");
	public static final TagKey<Biome> STRONGHOLD_BIASED_TO = create("stronghold_biased_to");
	private static TagKey<Biome> create(String path) { return TagKey.create(Registries.BIOME, Identifier.withDefaultNamespace(path)); }
}
