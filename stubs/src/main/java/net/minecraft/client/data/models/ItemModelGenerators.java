// Stand-in for Minecraft's ItemModelGenerators.
package net.minecraft.client.data.models;

import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.client.data.models.model.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
	private final ItemModelOutput itemModelOutput;
	private final BiConsumer<Identifier, ModelInstance> modelOutput;

	public ItemModelGenerators(ItemModelOutput itemModelOutput, BiConsumer<Identifier, ModelInstance> modelOutput) {
		this.itemModelOutput = itemModelOutput;
		this.modelOutput = modelOutput;
	}

	public void generateFlatItem(Item item, ModelTemplate template) {
		itemModelOutput.accept(item, template.create(item, Map.of("layer0", ModelLocationUtils.getModelLocation(item)), modelOutput));
	}
}
