package xyz.welretro.vividzenith;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import xyz.welretro.vividzenith.item.VzItems;

class CitrineEnchantingTest {
	@Test
	void citrineFuelsTheEnchantingTableAndIsSpent() {
		StandInLauncher.start();
		EnchantmentMenu menu = new EnchantmentMenu(15);
		assertTrue(menu.setItem(1, new ItemStack(VzItems.CITRINE, 4)));
		menu.setItem(0, new ItemStack(Items.GOLDEN_SWORD));
		Player player = new Player(new Level(StandInLauncher.registries, false, -64, 320));
		player.experienceLevel = 40;
		assertTrue(menu.clickMenuButton(player, 2));
		assertEquals(1, menu.getItem(1).getCount());
		assertEquals(37, player.experienceLevel);
		assertFalse(menu.getItem(0).get(DataComponents.ENCHANTMENTS).enchantments().isEmpty());
		// The enchanted sword offers nothing more.
		assertFalse(menu.clickMenuButton(player, 0));
	}
}
