// Stand-in for Minecraft's Recipe.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;

public interface Recipe<T> {
	/**
	 * Only JSON output; Minecraft's Recipe matches inputs and assembles results instead.
	 */
	JsonObject toJson();

	static JsonObject json(String type, @Nullable String category, @Nullable String group) {
		var json = new JsonObject();
		json.addProperty("type", type);
		if (category != null) json.addProperty("category", category);
		if (group != null && !group.isEmpty()) json.addProperty("group", group);
		return json;
	}

	static JsonObject result(Item item, int count) {
		var json = new JsonObject();
		json.addProperty("id", BuiltInRegistries.ITEM.getKey(item).toString());
		if (count != 1) json.addProperty("count", count);
		return json;
	}
}
