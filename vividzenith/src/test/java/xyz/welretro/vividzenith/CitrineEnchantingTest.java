/*
 * Checks that citrine in the fuel slot of an enchanting menu pays for an enchantment the way lapis
 * does, and that the menu refuses an item that is already enchanted.
 */
package xyz.welretro.vividzenith;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import xyz.welretro.vividzenith.item.VzItems;

class CitrineEnchantingTest {
	@Test
	void citrineFuelsTheEnchantingTableAndIsSpent() {
		StandInLauncher.start();
		Level level = new Level(StandInLauncher.registries, false, -64, 320);
		EnchantmentMenu menu = new EnchantmentMenu(15, ContainerLevelAccess.create(level, BlockPos.ZERO));
		// safeInsert returns what it could not take, so an empty result means all four citrine
		// went in.
		assertTrue(menu.getSlot(1).safeInsert(new ItemStack(VzItems.CITRINE, 4)).isEmpty());
		menu.getSlot(0).set(new ItemStack(Items.GOLDEN_SWORD));
		Player player = new Player(level);
		player.experienceLevel = 40;
		// Button 2 is the third option, which in vanilla costs three fuel and three levels: 4
		// citrine become 1 and 40 levels become 37.
		assertTrue(menu.clickMenuButton(player, 2));
		assertEquals(1, menu.getSlot(1).getItem().getCount());
		assertEquals(37, player.experienceLevel);
		assertFalse(menu.getSlot(0).getItem().get(DataComponents.ENCHANTMENTS).enchantments().isEmpty());
		// The enchanted sword offers nothing more.
		assertFalse(menu.clickMenuButton(player, 0));
	}
}
