/*
 * Tests how the recipe viewer shows enchanting fuels. show renders a recipe on the screen for
 * three frames and returns the text of the single widget it adds. lines splits that text at
 * newlines for comparison. One test finds the citrine and lapis fuel recipes by id, ingredient and
 * result, and checks their text survives being shown twice. The other builds fuels by hand to
 * check each part of the description.
 */
package xyz.welretro.vividzenith;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import cc.cassian.rrv.api.recipe.ReliableClientRecipe;
import cc.cassian.rrv.common.ReliableRecipeViewer;
import cc.cassian.rrv.common.recipe.inventory.RecipeViewScreen;

import java.util.*;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

import xyz.welretro.suyu.Suyu;
import xyz.welretro.suyu.api.enchantment.EnchantingFuelComponent;
import xyz.welretro.suyu.client.impl.integration.rrv.*;
import xyz.welretro.vividzenith.enchantment.VzEnchantments;
import xyz.welretro.vividzenith.item.VzItems;

class EnchantingFuelRecipeViewerTest {
	/**
	 * JUnit Jupiter makes a new test instance per method by default, so each test gets its own
	 * screen.
	 */
	private final RecipeViewScreen screen = new RecipeViewScreen(320, 240);

	// Shows the recipe for a few frames and returns the message of the one widget it added.
	private Component show(ReliableClientRecipe recipe) {
		screen.show(recipe);
		// The partial ticks run 0, 1/3 and 2/3.
		for (int frame = 0; frame < 3; frame++) screen.renderFrame(0, 0, frame / 3f);
		assertEquals(1, screen.recipeWidgets.size());
		return screen.recipeWidgets.getFirst().message;
	}

	private static List<String> lines(Component text) {
		return List.of(text.getString().split("\n"));
	}

	@Test
	void viewerListsCitrineAndLapisAndDescribesThem() {
		StandInLauncher.start();
		// Fuel recipes are keyed as enchanting_fuel/ followed by the item's namespace and path.
		var citrine = ReliableRecipeViewer.RECIPES.get(Suyu.id("enchanting_fuel/vividzenith/citrine"));
		var lapis = ReliableRecipeViewer.RECIPES.get(Suyu.id("enchanting_fuel/minecraft/lapis_lazuli"));
		assertSame(EnchantingFuelClientRecipeType.INSTANCE, citrine.getType());
		assertEquals(List.of(citrine), ReliableRecipeViewer.byIngredient(VzItems.CITRINE));
		assertEquals(List.of(lapis), ReliableRecipeViewer.byResult(Items.LAPIS_LAZULI));

		// Showing twice with leave in between checks that leave clears the widgets, so the second
		// pass does not see the first pass's widget.
		for (int time = 0; time < 2; time++) {
			var text = lines(show(citrine));
			assertEquals(List.of("Max Level: +0", "Weight Adjustments"), text.subList(0, 2));
			// The five weight lines are compared as a set, so their order is not checked. Two
			// heading lines plus five give 7.
			assertEquals(Set.of("❧ Fortune +1", "❧ Looting +1", "❧ Fire Aspect +1", "❧ Flame +1", "❧ Fire Protection +1"), Set.copyOf(text.subList(2, text.size())));
			assertEquals(7, text.size());
			assertSame(VzItems.CITRINE, screen.menu.slots.get(0).content.stacks().getFirst().getItem());
			screen.leave();
			assertEquals(0, screen.recipeWidgets.size());
		}
		// Lapis adjusts no weights, so only the level line appears.
		assertEquals(List.of("Max Level: +0"), lines(show(lapis)));
	}

	@Test
	void descriptionShowsFactorAdjustmentAndValidEnchantments() {
		StandInLauncher.start();
		var registries = StandInLauncher.registries;
		var enchantments = registries.lookupOrThrow(Registries.ENCHANTMENT);
		var both = EnchantingFuelComponent.builder(registries).levelFactor(2).fixedLevelAdjustment(3)
				.weightAdjustment(Enchantments.FLAME, -2)
				.validEnchantments(HolderSet.direct(enchantments.getOrThrow(VzEnchantments.SAGACITY), enchantments.getOrThrow(VzEnchantments.ILLUMINATE))).build();
		var text = show(new EnchantingFuelClientRecipe(Suyu.id("test/both"), Items.ARROW, both));
		// A factor of 2 and a fixed 3 print as ×2.0 +3. The two valid enchantments print as a
		// count, with their names in the hover text of the last sibling.
		assertEquals(List.of("Max Level: ×2.0 +3", "Weight Adjustments", "❧ Flame -2", "2 Valid Enchantments"), lines(text));
		var hover = (HoverEvent.ShowText) text.getSiblings().getLast().getStyle().getHoverEvent();
		assertEquals("❧ Sagacity\n❧ Illuminate", hover.value().getString());

		var factorOnly = new EnchantingFuelComponent(0, 2, EnchantingFuelComponent.DEFAULT.weightAdjustments(),
				Optional.of(HolderSet.direct(enchantments.getOrThrow(Enchantments.FORTUNE))));
		// Here 2 is the factor and 0 the fixed adjustment. Unlike citrine's line, no +0 follows
		// the factor. Default weights drop the Weight Adjustments heading, and one enchantment
		// reads in the singular.
		assertEquals(List.of("Max Level: ×2.0", "1 Valid Enchantment"), lines(show(new EnchantingFuelClientRecipe(Suyu.id("test/factor"), Items.ARROW, factorOnly))));
	}
}
