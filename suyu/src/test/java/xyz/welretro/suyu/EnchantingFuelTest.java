/*
 * Tests the enchanting fuel component end to end: decoding through its codec, the table's fuel
 * slot accepting and spending component items, cost changes from level factor and fixed
 * adjustment, and how weight adjustments and valid enchantments change the picks. The helpers
 * build a fuel stack, a 15-bookshelf table with a fixed seed, and a twenty-seed run that clicks
 * the third option and records the applied keys. Each test calls StandInLauncher.start() before it
 * touches registries or items.
 */
package xyz.welretro.suyu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.serialization.*;

import java.util.*;
import java.util.function.UnaryOperator;
import java.util.stream.*;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import xyz.welretro.suyu.api.enchantment.EnchantingFuelComponent;
import xyz.welretro.suyu.api.item.SuyuItemComponents;

class EnchantingFuelTest {
	private static Holder<Enchantment> holder(ResourceKey<Enchantment> key) {
		return StandInLauncher.registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
	}

	/**
	 * RegistryOps lets enchantment ids in the JSON resolve to registry holders. A DataResult is
	 * returned instead of thrown, so a test can check isError.
	 */
	private static DataResult<EnchantingFuelComponent> decode(String json) {
		return EnchantingFuelComponent.CODEC.parse(RegistryOps.create(JsonOps.INSTANCE, StandInLauncher.registries), JsonParser.parseString(json));
	}

	// 64 gold ingots carrying the component the builder makes.
	private static ItemStack fuel(UnaryOperator<EnchantingFuelComponent.Builder> component) {
		ItemStack stack = new ItemStack(Items.GOLD_INGOT, 64);
		stack.set(SuyuItemComponents.ENCHANTING_FUEL, component.apply(EnchantingFuelComponent.builder(StandInLauncher.registries)).build());
		return stack;
	}

	// A table with 15 bookshelves: fuel placed as a player would, then the item.
	private static EnchantmentMenu menu(ItemStack fuel, Item item, long seed) {
		EnchantmentMenu menu = new EnchantmentMenu(15, ContainerLevelAccess.create(level(), BlockPos.ZERO));
		// A fixed seed makes the offered costs and picks repeat for the same seed, so two menus
		// can be compared.
		menu.seed = seed;
		// safeInsert returns what it did not take; an empty remainder means the slot accepted the
		// whole stack. The copy keeps the caller's stack whole for reuse across seeds.
		assertTrue(menu.getSlot(1).safeInsert(fuel.copy()).isEmpty());
		// The item goes in after the fuel, so the costs are worked out with the fuel already in
		// place.
		menu.getSlot(0).set(new ItemStack(item));
		return menu;
	}

	// The picks of the third option, in order, over seeds 0..19.
	private static List<List<ResourceKey<Enchantment>>> picks(ItemStack fuel, Item item) {
		return LongStream.range(0, 20).mapToObj(seed -> {
			EnchantmentMenu menu = menu(fuel, item, seed);
			// The clue is read before the click so it can be compared with what actually gets
			// applied.
			EnchantmentInstance shown = menu.clues[2];
			// Button 2 is the third option; the player's 100 levels cover its cost, so a false
			// result means the enchant was refused.
			assertTrue(menu.clickMenuButton(player(), 2));
			var picked = menu.getSlot(0).getItem().get(DataComponents.ENCHANTMENTS).enchantments();
			assertEquals(shown.level(), picked.get(shown.enchantment())); // what is shown is applied
			// Keys keep the order of the applied enchantments, and the weight test reads the first
			// one.
			return picked.keySet().stream().map(h -> h.unwrapKey().orElseThrow()).toList();
		}).toList();
	}

	private static Set<ResourceKey<Enchantment>> all(List<List<ResourceKey<Enchantment>>> picks) {
		return picks.stream().flatMap(List::stream).collect(Collectors.toSet());
	}

	private static Level level() { return new Level(StandInLauncher.registries, false, -64, 320); }

	private static Player player() {
		Player player = new Player(level());
		player.experienceLevel = 100;
		return player;
	}

	@Test
	void codecDecodesEmptyObjectToDefaultAndEveryField() {
		StandInLauncher.start();
		// An empty object decodes to DEFAULT, so every field is optional.
		assertEquals(EnchantingFuelComponent.DEFAULT, decode("{}").getOrThrow());
		EnchantingFuelComponent full = decode("{\"fixed_level_adjustment\": 3, \"level_factor\": 2,"
				+ " \"weight_adjustments\": {\"minecraft:fortune\": 5}, \"valid_enchantments\": [\"minecraft:flame\"]}").getOrThrow();
		assertEquals(new EnchantingFuelComponent(3, 2, full.weightAdjustments(), Optional.of(HolderSet.direct(holder(Enchantments.FLAME)))), full);
		assertEquals(Map.of(holder(Enchantments.FORTUNE), 5), full.weightAdjustments());
		// An unknown enchantment id makes the whole decode fail; it is not silently dropped.
		assertTrue(decode("{\"weight_adjustments\": {\"minecraft:nope\": 1}}").isError());
	}

	@Test
	void fuelSlotTakesComponentItemsAndSpendsThemLikeLapis() {
		StandInLauncher.start();
		EnchantmentMenu menu = new EnchantmentMenu(15, ContainerLevelAccess.create(level(), BlockPos.ZERO));
		// Plain gold ingots are refused: both come back as the remainder.
		assertEquals(2, menu.getSlot(1).safeInsert(new ItemStack(Items.GOLD_INGOT, 2)).getCount());
		assertTrue(menu.getSlot(1).safeInsert(fuel(b -> b).copyWithCount(2)).isEmpty());
		menu.getSlot(0).set(new ItemStack(Items.GOLDEN_SWORD));
		Player player = player();
		// The third option needs three fuel items and only two are in the slot.
		assertFalse(menu.clickMenuButton(player, 2));
		// The second option spends both items and two levels, so 100 becomes 98.
		assertTrue(menu.clickMenuButton(player, 1));
		assertTrue(menu.getSlot(1).getItem().isEmpty());
		assertEquals(98, player.experienceLevel);
	}

	@Test
	void levelFactorAndFixedAdjustmentChangeOfferedLevels() {
		StandInLauncher.start();
		int[] lapis = menu(new ItemStack(Items.LAPIS_LAZULI), Items.GOLDEN_SWORD, 7).costs;
		int[] scaled = menu(fuel(b -> b.levelFactor(2).fixedLevelAdjustment(3)), Items.GOLDEN_SWORD, 7).costs;
		// With factor 2 and +3, every cost is the lapis cost doubled plus three, e.g. 10 becomes
		// 23.
		for (int i = 0; i < 3; i++) assertEquals(lapis[i] * 2 + 3, scaled[i]);
		// An adjustment of -100 pushes the third option below its minimum, so it is dropped (cost
		// 0) and cannot be clicked.
		EnchantmentMenu none = menu(fuel(b -> b.fixedLevelAdjustment(-100)), Items.GOLDEN_SWORD, 7);
		assertEquals(0, none.costs[2]);
		assertFalse(none.clickMenuButton(player(), 2));
		// Gold ingots are not enchantable, so the cost is 0, and the +3 adjustment leaves a zero
		// cost unchanged.
		assertEquals(0, menu(fuel(b -> b.fixedLevelAdjustment(3)), Items.GOLD_INGOT, 7).costs[2]);
	}

	@Test
	void weightAdjustmentsSteerThePicks() {
		StandInLauncher.start();
		// Baseline: with lapis, Looting shows up in at least one of the twenty runs.
		assertTrue(all(picks(new ItemStack(Items.LAPIS_LAZULI, 64), Items.GOLDEN_SWORD)).contains(Enchantments.LOOTING));
		// A very large weight puts Fire Aspect first in every run.
		picks(fuel(b -> b.weightAdjustment(Enchantments.FIRE_ASPECT, 1_000_000)), Items.GOLDEN_SWORD)
				.forEach(p -> assertEquals(Enchantments.FIRE_ASPECT, p.getFirst()));
		// Looting weighs 2: -2 removes it, -1 keeps it.
		assertFalse(all(picks(fuel(b -> b.weightAdjustment(Enchantments.LOOTING, -2)), Items.GOLDEN_SWORD)).contains(Enchantments.LOOTING));
		assertTrue(all(picks(fuel(b -> b.weightAdjustment(Enchantments.LOOTING, -1)), Items.GOLDEN_SWORD)).contains(Enchantments.LOOTING));
	}

	@Test
	void validEnchantmentsLimitThePicksButAPositiveAdjustmentAddsTo() {
		StandInLauncher.start();
		HolderSet<Enchantment> fortune = HolderSet.direct(holder(Enchantments.FORTUNE));
		assertTrue(all(picks(new ItemStack(Items.LAPIS_LAZULI, 64), Items.BOOK)).size() > 1);
		// Restricting to Fortune leaves it as the only enchantment picked.
		assertEquals(Set.of(Enchantments.FORTUNE), all(picks(fuel(b -> b.validEnchantments(fortune)), Items.BOOK)));
		// A positive adjustment brings in Flame even though it is outside the valid set.
		assertEquals(Set.of(Enchantments.FORTUNE, Enchantments.FLAME),
				all(picks(fuel(b -> b.validEnchantments(fortune).weightAdjustment(Enchantments.FLAME, 1)), Items.BOOK)));
	}
}
