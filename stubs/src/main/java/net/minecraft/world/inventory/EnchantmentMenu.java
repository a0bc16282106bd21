// Stand-in for Minecraft's EnchantmentMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

public class EnchantmentMenu {
	public final int[] costs = new int[3];
	private final ItemStack[] slots = {ItemStack.EMPTY, ItemStack.EMPTY};
	private final int bookshelves;
	public long seed = RandomSource.create().nextLong();
	public EnchantmentMenu(int bookshelves) { this.bookshelves = bookshelves; }
	public ItemStack getItem(int slot) { return slots[slot]; }
	public boolean mayPlace(int slot, ItemStack stack) { return slot == 0 || stack.is(Items.LAPIS_LAZULI); }

	public boolean setItem(int slot, ItemStack stack) {
		if (!stack.isEmpty() && !mayPlace(slot, stack)) return false;
		slots[slot] = stack;
		slotsChanged();
		return true;
	}

	public void slotsChanged() {
		RandomSource random = RandomSource.create(seed);
		for (int i = 0; i < 3; i++) costs[i] = EnchantmentHelper.getEnchantmentCost(random, i, bookshelves, slots[0]);
	}

	public boolean clickMenuButton(Player player, int option) {
		int cost = costs[option], spent = option + 1;
		boolean free = player.hasInfiniteMaterials();
		if (cost <= 0 || !free && (slots[1].getCount() < spent || player.experienceLevel < cost)) return false;
		List<EnchantmentInstance> picks = getEnchantmentList(player.level().registryAccess(), slots[0], option, cost);
		if (picks.isEmpty()) return false;
		Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();
		picks.forEach(e -> enchantments.put(e.enchantment(), e.level()));
		slots[0].set(DataComponents.ENCHANTMENTS, new ItemEnchantments(enchantments));
		if (!free) {
			slots[1].shrink(spent);
			player.experienceLevel -= spent;
		}
		seed = RandomSource.create().nextLong();
		slotsChanged();
		return true;
	}

	private List<EnchantmentInstance> getEnchantmentList(RegistryAccess registries, ItemStack stack, int option, int cost) {
		return EnchantmentHelper.selectEnchantment(RandomSource.create(seed + option), stack, cost,
				registries.lookupOrThrow(Registries.ENCHANTMENT).listElements().<Holder<Enchantment>>map(h -> h));
	}
}
