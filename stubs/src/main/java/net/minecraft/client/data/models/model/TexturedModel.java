// Stand-in for Minecraft's TexturedModel.
package net.minecraft.client.data.models.model;

import java.util.Map;
import java.util.function.*;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public record TexturedModel(ModelTemplate template, Function<Block, Map<String, Identifier>> textures) {
	public static final TexturedModel CUBE = new TexturedModel(ModelTemplates.CUBE_ALL,
			block -> Map.of("all", ModelLocationUtils.getModelLocation(block)));
	public static final TexturedModel COLUMN_ALT = new TexturedModel(ModelTemplates.CUBE_COLUMN, TexturedModel::columnAlt);
	public static final TexturedModel COLUMN_HORIZONTAL_ALT = new TexturedModel(ModelTemplates.CUBE_COLUMN_HORIZONTAL, TexturedModel::columnAlt);

	private static Map<String, Identifier> columnAlt(Block block) {
		return Map.of("side", ModelLocationUtils.getModelLocation(block), "end", ModelLocationUtils.getModelLocation(block, "_top"));
	}

	public Identifier create(Block block, BiConsumer<Identifier, ModelInstance> output) {
		return template.create(block, textures.apply(block), output);
	}
}
