// Stand-in for Biolith's SurfaceGeneration.
package com.terraformersmc.biolith.api.surface;

import java.util.*;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.SurfaceRules;

public final class SurfaceGeneration {
	public static final Map<Identifier, SurfaceRules.RuleSource> OVERWORLD_RULES = new LinkedHashMap<>();

	public static void addOverworldSurfaceRules(Identifier rulesOwner, SurfaceRules.RuleSource rules) {
		// Rules are only stored here; Biolith applies them to the overworld surface.
		OVERWORLD_RULES.put(rulesOwner, rules);
	}
}
