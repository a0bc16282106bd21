// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final Container container;
	private final int slot;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
	}

	public boolean mayPlace(ItemStack stack) { return true; }
	public int getMaxStackSize() { return 64; }
	public ItemStack getItem() { return container.getItem(slot); }
	public void set(ItemStack stack) { container.setItem(slot, stack); }

	// What a player's click puts into an empty slot: as much of stack as the slot takes; the rest is returned.
	public ItemStack safeInsert(ItemStack stack) {
		if (!stack.isEmpty() && mayPlace(stack) && getItem().isEmpty()) set(stack.split(getMaxStackSize()));
		return stack;
	}
}
