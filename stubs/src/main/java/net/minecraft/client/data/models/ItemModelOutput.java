// Stand-in for Minecraft's ItemModelOutput.
package net.minecraft.client.data.models;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public interface ItemModelOutput {
	/**
	 * Minecraft's takes an unbaked item model, not an identifier.
	 */
	void accept(Item item, Identifier model);
}
