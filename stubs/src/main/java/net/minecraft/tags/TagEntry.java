// Stand-in for Minecraft's TagEntry.
package net.minecraft.tags;

import com.google.gson.*;

import net.minecraft.resources.Identifier;

public record TagEntry(Identifier id, boolean tag, boolean required) {
	public static TagEntry element(Identifier id) { return new TagEntry(id, false, true); }
	public static TagEntry tag(Identifier id) { return new TagEntry(id, true, true); }
	public static TagEntry optionalTag(Identifier id) { return new TagEntry(id, true, false); }

	public JsonElement toJson() {
		var name = new JsonPrimitive((tag ? "#" : "") + id);
		if (required) return name;
		var json = new JsonObject();
		json.add("id", name);
		json.addProperty("required", false);
		return json;
	}
}
