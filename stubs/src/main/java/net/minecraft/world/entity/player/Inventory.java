// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	/**
	 * Holds only the 36 main slots; Minecraft's inventory also covers armor and offhand.
	 */
	private final ItemStack[] items = new ItemStack[36];
	public int selected;
	public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
	public int getContainerSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	public ItemStack getSelectedItem() { return items[selected]; }
}
