// Stand-in for Minecraft's UniformGenerator.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.*;

public record UniformGenerator(NumberProvider min, NumberProvider max) implements NumberProvider {
	public static UniformGenerator between(float min, float max) {
		return new UniformGenerator(ConstantValue.exactly(min), ConstantValue.exactly(max));
	}

	@Override
	public JsonElement toJson() {
		var json = new JsonObject();
		json.addProperty("type", "minecraft:uniform");
		json.add("min", min.toJson());
		json.add("max", max.toJson());
		return json;
	}
}
