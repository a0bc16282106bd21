// Stand-in for Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.*;

import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKeySet;

/**
 * Only the chest, block and entity sets exist here, unlike Minecraft's many sets.
 */
public class LootContextParamSets {
	private static final Map<ContextKeySet, Identifier> NAMES = new HashMap<>();
	public static final ContextKeySet CHEST = register("chest");
	public static final ContextKeySet BLOCK = register("block");
	public static final ContextKeySet ENTITY = register("entity");

	private static ContextKeySet register(String name) {
		var set = new ContextKeySet();
		NAMES.put(set, Identifier.withDefaultNamespace(name));
		return set;
	}

	public static Identifier getKey(ContextKeySet set) { return NAMES.get(set); }
}
