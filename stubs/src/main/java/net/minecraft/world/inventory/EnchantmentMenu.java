// Stand-in for Minecraft's EnchantmentMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

public class EnchantmentMenu {
	private final Container enchantSlots = new SimpleContainer(2) {
		@Override
		public void setChanged() { slotsChanged(this); }
	};
	private final List<Slot> slots = new ArrayList<>();
	private final ContainerLevelAccess access;
	private final int bookshelves;
	public final int[] costs = new int[3];
	// The first enchantment that each option shows.
	public final EnchantmentInstance[] clues = new EnchantmentInstance[3];
	public long seed = RandomSource.create().nextLong();

	public EnchantmentMenu(int bookshelves, ContainerLevelAccess access) {
		this.bookshelves = bookshelves;
		this.access = access;
		slots.add(new Slot(enchantSlots, 0, 15, 47) {
			@Override
			public int getMaxStackSize() { return 1; }
		});
		slots.add(new Slot(enchantSlots, 1, 35, 47) {
			@Override
			public boolean mayPlace(ItemStack stack) { return stack.is(Items.LAPIS_LAZULI); }
		});
	}

	public Slot getSlot(int index) { return slots.get(index); }

	public void slotsChanged(Container container) {
		ItemStack stack = container.getItem(0);
		// Costs are computed for any item, empty or not; Minecraft clears all three when the stack
		// is empty or not enchantable.
		access.execute((level, pos) -> {
			RandomSource random = RandomSource.create(seed);
			for (int i = 0; i < 3; i++) {
				costs[i] = EnchantmentHelper.getEnchantmentCost(random, i, bookshelves, stack);
				if (costs[i] < i + 1) costs[i] = 0;
			}
			for (int i = 0; i < 3; i++) {
				List<EnchantmentInstance> list = costs[i] > 0 ? getEnchantmentList(level.registryAccess(), stack, i, costs[i]) : List.of();
				clues[i] = list.isEmpty() ? null : list.getFirst();
			}
		});
	}

	public boolean clickMenuButton(Player player, int option) {
		ItemStack stack = enchantSlots.getItem(0), lapis = enchantSlots.getItem(1);
		int cost = costs[option], spent = option + 1;
		boolean free = player.hasInfiniteMaterials();
		if (cost <= 0 || !free && (lapis.getCount() < spent || player.experienceLevel < cost)) return false;
		List<EnchantmentInstance> picks = getEnchantmentList(player.level().registryAccess(), stack, option, cost);
		if (picks.isEmpty()) return false;
		Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();
		picks.forEach(e -> enchantments.put(e.enchantment(), e.level()));
		// Replaces the item's enchantments outright and never turns a book into an enchanted book,
		// unlike Minecraft.
		stack.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(enchantments));
		if (!free) {
			lapis.shrink(spent);
			player.experienceLevel -= spent;
		}
		seed = RandomSource.create().nextLong();
		slotsChanged(enchantSlots);
		return true;
	}

	private List<EnchantmentInstance> getEnchantmentList(RegistryAccess registries, ItemStack stack, int option, int cost) {
		// Draws from every registered enchantment; Minecraft limits the pool to the
		// in_enchanting_table tag.
		return EnchantmentHelper.selectEnchantment(RandomSource.create(seed + option), stack, cost,
				registries.lookupOrThrow(Registries.ENCHANTMENT).listElements().<Holder<Enchantment>>map(h -> h));
	}
}
