// Stand-in for Minecraft's ModelTemplate.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import org.jspecify.annotations.Nullable;

public record ModelTemplate(@Nullable Identifier parent, String suffix) {
	public Identifier create(Identifier modelId, Map<String, Identifier> textures, BiConsumer<Identifier, ModelInstance> output) {
		output.accept(modelId, () -> {
			var json = new JsonObject();
			if (parent != null) json.addProperty("parent", parent.toString());
			var texturesJson = new JsonObject();
			// Every given slot is written without a check here, while Minecraft's ModelTemplate
			// throws for a missing required slot and leaves out slots it doesn't use.
			new TreeMap<>(textures).forEach((slot, texture) -> texturesJson.addProperty(slot, texture.toString()));
			json.add("textures", texturesJson);
			return json;
		});
		return modelId;
	}

	public Identifier create(Block block, Map<String, Identifier> textures, BiConsumer<Identifier, ModelInstance> output) {
		return create(ModelLocationUtils.getModelLocation(block, suffix), textures, output);
	}

	public Identifier create(Item item, Map<String, Identifier> textures, BiConsumer<Identifier, ModelInstance> output) {
		return create(ModelLocationUtils.getModelLocation(item, suffix), textures, output);
	}
}
