// Stand-in for Minecraft's Criterion.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

/**
 * Minecraft's holds a trigger object instead.
 */
public record Criterion(String trigger, JsonObject conditions) {
	public JsonObject toJson() {
		var json = new JsonObject();
		json.addProperty("trigger", trigger);
		json.add("conditions", conditions);
		return json;
	}
}
