// Stand-in for Biolith's BiomePlacement.
package com.terraformersmc.biolith.api.biome;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.*;

public final class BiomePlacement {
	public static final List<Placement> OVERWORLD = new ArrayList<>();
	/**
	 * The placement is only recorded in this list; Biolith places the biome in overworld
	 * generation.
	 */
	public static void addOverworld(ResourceKey<Biome> biome, Climate.ParameterPoint noise) { OVERWORLD.add(new Placement(biome, noise)); }
	public record Placement(ResourceKey<Biome> biome, Climate.ParameterPoint noise) {}
}
