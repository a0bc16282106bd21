// Stand-in for Minecraft's EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

/**
 * Declares only one of the game's entity type tags.
 */
public class EntityTypeTags {
	public static final TagKey<EntityType<?>> ARTHROPOD = create("arthropod");

	private static TagKey<EntityType<?>> create(String path) {
		return TagKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(path));
	}
}
