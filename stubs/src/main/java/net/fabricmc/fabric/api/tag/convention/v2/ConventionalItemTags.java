// Stand-in for Fabric API's ConventionalItemTags.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Fabric API's class has many more item tags.
 */
public final class ConventionalItemTags {
	public static final TagKey<Item> INGOTS = create("ingots");
	public static final TagKey<Item> NUGGETS = create("nuggets");
	private static TagKey<Item> create(String path) { return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", path)); }
}
