/*
 * Tests the citrine crawler and the minor vitality necklace in a small closed stone cave built by
 * cave. The crawler tests cover the natural spawning rules, the spawn egg, chasing and biting a
 * player, the arthropod tag, and drops. For drops, the drops helper kills 40 crawlers with or
 * without a player and tallies the stacks. The necklace test equips and removes it through the
 * Trinkets API and reads max health.
 */
package xyz.welretro.vividzenith;

import static org.junit.jupiter.api.Assertions.*;

import eu.pb4.trinkets.api.*;

import java.util.*;
import java.util.stream.Collectors;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.Test;

import xyz.welretro.vividzenith.block.VzBlocks;
import xyz.welretro.vividzenith.entity.*;
import xyz.welretro.vividzenith.item.VzItems;

class CrawlerAndNecklaceTest {
	/**
	 * Covers the cave with room to spare, so every dropped item entity is found.
	 */
	static final AABB ALL = new AABB(-20, -4, -20, 20, 16, 20);

	// A closed cave: stone floor at y 0 and roof at y 4 over x -12..12, z -4..4.
	static ServerLevel cave() {
		StandInLauncher.start();
		var level = new ServerLevel(StandInLauncher.registries, -4, 16);
		for (int x = -12; x <= 12; x++) for (int z = -4; z <= 4; z++) for (int y : new int[] {0, 4}) level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 2);
		return level;
	}

	@Test
	void crawlerSpawnsOnDarkGroundOnlyAndFromItsEgg() {
		var level = cave();
		var type = VzEntityTypes.CITRINE_CRAWLER;
		// (0, 1, 0) is on the floor with no light placed yet, so this spawn succeeds.
		assertInstanceOf(CitrineCrawlerEntity.class, level.spawnNaturally(type, new BlockPos(0, 1, 0)));
		assertNull(level.spawnNaturally(type, new BlockPos(0, 2, 0)), "not on the ground");
		// The lantern is two blocks from the spawn spot at x 6.
		level.setBlock(new BlockPos(8, 1, 0), Blocks.LANTERN.defaultBlockState(), 2);
		assertNull(level.spawnNaturally(type, new BlockPos(6, 1, 0)), "lit");
		// The wisp hangs two blocks above the spot at (-10, 1, -3).
		level.setBlock(new BlockPos(-10, 3, -3), VzBlocks.WISP.defaultBlockState(), 2);
		assertNull(level.spawnNaturally(type, new BlockPos(-10, 1, -3)), "lit by a wisp");
		level.setDifficulty(Difficulty.PEACEFUL);
		assertNull(level.spawnNaturally(type, new BlockPos(-6, 1, 0)), "peaceful");

		var player = new Player(level);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(VzItems.CITRINE_CRAWLER_SPAWN_EGG));
		// The hit is on the top face of the floor block at (-6, 0, 0), so the crawler appears in
		// the cell above it even on peaceful, and using the single egg empties the hand.
		var hit = new BlockHitResult(Vec3.ZERO, Direction.UP, new BlockPos(-6, 0, 0), false);
		assertEquals(InteractionResult.SUCCESS, VzItems.CITRINE_CRAWLER_SPAWN_EGG.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit)));
		var spawned = level.getEntitiesOfClass(CitrineCrawlerEntity.class, new AABB(-9, 0, -3, -3, 3, 3));
		assertEquals(new BlockPos(-6, 1, 0), spawned.getFirst().blockPosition());
		assertEquals(1, spawned.size());
		assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
	}

	@Test
	void crawlerHuntsAPlayerAndIsAnArthropod() {
		var level = cave();
		// The crawler starts at x -8 and the player at x 4.5, and the crawler has 60 ticks to
		// find, reach and bite the player.
		var crawler = VzEntityTypes.CITRINE_CRAWLER.spawn(level, new BlockPos(-8, 1, 0), EntitySpawnReason.SPAWNER);
		var player = new Player(level);
		player.setPos(4.5, 1, 0.5);
		level.addFreshEntity(player);
		for (int i = 0; i < 60; i++) level.tick();
		assertSame(player, crawler.getTarget());
		assertTrue(crawler.getX() > -2, "walked to the player");
		assertEquals(14, player.getHealth(), "bitten twice for 3");
		assertTrue(BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(VzEntityTypes.CITRINE_CRAWLER).is(EntityTypeTags.ARTHROPOD));
	}

	// What 40 crawlers drop, killed by no one (weapon null) or by a player holding weapon.
	static Map<Item, List<Integer>> drops(ItemStack weapon) {
		// With null, the damage is generic with no attacker. Otherwise it is a player attack from
		// the player holding weapon. All 40 crawlers spawn on one spot and take 100 damage each,
		// which kills them. Stacks are grouped by item into a list of their counts.
		var level = cave();
		var player = new Player(level);
		player.setItemInHand(InteractionHand.MAIN_HAND, weapon == null ? ItemStack.EMPTY : weapon);
		var damage = level.registryAccess().getOrThrow(weapon == null ? DamageTypes.GENERIC : DamageTypes.PLAYER_ATTACK);
		for (int i = 0; i < 40; i++) VzEntityTypes.CITRINE_CRAWLER.spawn(level, new BlockPos(0, 1, 0), EntitySpawnReason.SPAWNER).hurtServer(level, new DamageSource(damage, weapon == null ? null : player), 100);
		return level.getEntitiesOfClass(ItemEntity.class, ALL).stream().map(ItemEntity::getItem)
				.collect(Collectors.groupingBy(ItemStack::getItem, Collectors.mapping(ItemStack::getCount, Collectors.toList())));
	}

	@Test
	void crawlerDropsStringAndCitrineOnlyForAPlayerMoreWithLooting() {
		// Without a player as killer, string is the only drop.
		assertEquals(List.of(Items.STRING), List.copyOf(drops(null).keySet()));
		// ItemStack.EMPTY is not null, so drops takes the player path with a bare hand. This gives
		// string stacks of at most 2 and citrine stacks of exactly 1.
		var byPlayer = drops(ItemStack.EMPTY);
		assertEquals(2, byPlayer.size());
		assertTrue(byPlayer.get(Items.STRING).stream().allMatch(n -> n <= 2) && byPlayer.get(VzItems.CITRINE).stream().allMatch(n -> n == 1));

		var sword = new ItemStack(Items.GOLDEN_SWORD);
		// Looting 3 on the sword must let some string stacks pass the unenchanted cap of 2, while
		// none goes past 5.
		var looting = StandInLauncher.registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING);
		sword.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(Map.of(looting, 3)));
		var looted = drops(sword).get(Items.STRING);
		assertTrue(looted.stream().anyMatch(n -> n > 2) && looted.stream().allMatch(n -> n <= 5));
	}

	@Test
	void necklaceAddsTwoMaxHealthInItsSlotOnly() {
		var player = new Player(cave());
		var necklace = new ItemStack(VzItems.MINOR_VITALITY_NECKLACE);
		// The slot id comes from the necklace item, at index 0.
		var slot = new TrinketSlotAccess(player, VzItems.MINOR_VITALITY_NECKLACE.getSlotId(), 0);
		// A ring slot rejects the necklace, and health stays at the default 20.
		assertFalse(TrinketsApi.equip(necklace, new TrinketSlotAccess(player, Identifier.parse("trinkets:hand/ring"), 0)));
		assertEquals(20, player.getMaxHealth());
		// Equipping twice into the same slot adds the 2 only once, giving 22 and not 24.
		assertTrue(TrinketsApi.equip(necklace, slot) && TrinketsApi.equip(necklace, slot));
		assertEquals(22, player.getMaxHealth());
		// Full health of 22 is cut back to 20 when the bonus goes.
		player.setHealth(22);
		TrinketsApi.unequip(necklace, slot);
		assertEquals(20, player.getMaxHealth());
		assertEquals(20, player.getHealth());
	}
}
