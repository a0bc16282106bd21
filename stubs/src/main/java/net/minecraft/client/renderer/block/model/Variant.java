// Stand-in for Minecraft's Variant.
package net.minecraft.client.renderer.block.model;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public record Variant(Identifier modelLocation, int x, int y, boolean uvLock) {
	public Variant(Identifier modelLocation) { this(modelLocation, 0, 0, false); }
	public Variant withXRot(int degrees) { return new Variant(modelLocation, degrees, y, uvLock); }
	public Variant withYRot(int degrees) { return new Variant(modelLocation, x, degrees, uvLock); }

	public JsonObject toJson() {
		var json = new JsonObject();
		json.addProperty("model", modelLocation.toString());
		if (x != 0) json.addProperty("x", x);
		if (y != 0) json.addProperty("y", y);
		if (uvLock) json.addProperty("uvlock", true);
		return json;
	}
}
