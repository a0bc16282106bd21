// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/**
 * Only item lists; Minecraft's ingredients can also name an item tag.
 */
public record Ingredient(List<Item> items) {
	public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }

	public JsonElement toJson() {
		if (items.size() == 1) return new JsonPrimitive(BuiltInRegistries.ITEM.getKey(items.getFirst()).toString());
		var array = new JsonArray();
		items.forEach(item -> array.add(BuiltInRegistries.ITEM.getKey(item).toString()));
		return array;
	}
}
