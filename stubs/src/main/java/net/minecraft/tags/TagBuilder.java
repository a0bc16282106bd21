// Stand-in for Minecraft's TagBuilder.
package net.minecraft.tags;

import com.google.gson.*;

import java.util.*;

public class TagBuilder {
	private final List<TagEntry> entries = new ArrayList<>();
	private final List<TagEntry> removed = new ArrayList<>();
	public static TagBuilder create() { return new TagBuilder(); }

	public TagBuilder add(TagEntry entry) {
		entries.add(entry);
		return this;
	}

	public TagBuilder remove(TagEntry entry) {
		removed.add(entry);
		return this;
	}

	public List<TagEntry> build() { return List.copyOf(entries); }

	public JsonObject toJson() {
		var json = new JsonObject();
		json.add("values", toArray(entries));
		if (!removed.isEmpty()) json.add("remove", toArray(removed));
		return json;
	}

	private static JsonArray toArray(List<TagEntry> list) {
		var array = new JsonArray();
		list.forEach(e -> array.add(e.toJson()));
		return array;
	}
}
