// Stand-in for Minecraft's BlockModelDefinitionGenerator.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;

public interface BlockModelDefinitionGenerator {
	Block block();
	/**
	 * Minecraft's returns a BlockModelDefinition.
	 */
	JsonObject create();
}
