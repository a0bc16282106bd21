/*
 * Tests the amethyst staff and the shards it fires, on a fresh server level per test. player()
 * creates that level and stores it in level, so every test calls player() before at, crawler, fire
 * or kill. The tests cover ammo use, hits and shatter damage, flight through water, saving, the
 * height limit, and Illuminate wisps with their lifespan, syncing and burnout. They also cover
 * Sagacity experience, wisp particles on a client level, and the shard renderer.
 */
package xyz.welretro.vividzenith;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.WATERLOGGED;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.JsonOps;

import java.util.*;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import xyz.welretro.suyu.client.api.render.particle.ParticleRenderTypes;
import xyz.welretro.vividzenith.block.*;
import xyz.welretro.vividzenith.enchantment.VzEnchantments;
import xyz.welretro.vividzenith.entity.*;
import xyz.welretro.vividzenith.entity.projectile.*;
import xyz.welretro.vividzenith.item.VzItems;
import xyz.welretro.vividzenith.particle.VzParticleTypes;

class StaffTest {
	/**
	 * Null until player() runs.
	 */
	ServerLevel level;

	<T extends LivingEntity> T at(T e, double x, double z) {
		// Every entity is placed at height 64, so positions in a test differ only in x and z.
		e.setPos(x, 64, z);
		level.addFreshEntity(e);
		return e;
	}

	LivingEntity crawler(double x, double z) { return at(VzEntityTypes.CITRINE_CRAWLER.create(level), x, z); }

	/**
	 * Each call replaces level, leaving behind the entities from any earlier level.
	 */
	Player player() {
		StandInLauncher.start();
		level = new ServerLevel(StandInLauncher.registries, 0, 256);
		return at(new Player(level), 0, 0);
	}

	static void set(Level level, int x, int y, int z, Block block) { level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState()); }

	static WispBlockEntity wisp(Level level, int x, int y, int z) { return (WispBlockEntity) level.getBlockEntity(new BlockPos(x, y, z)); }

	/**
	 * Fails fast if the enchantment cannot go on the staff, then sets it as the stack's only
	 * enchantment.
	 */
	ItemStack staff(ResourceKey<Enchantment> key, int lvl) {
		var stack = new ItemStack(VzItems.AMETHYST_STAFF);
		var holder = StandInLauncher.registries.getOrThrow(key);
		assertTrue(holder.value().canEnchant(stack));
		stack.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(Map.of(holder, lvl)));
		return stack;
	}

	/**
	 * Shoots along +z with no spread and ticks once, so by the time the shard is returned it has
	 * already moved and may have hit something.
	 */
	AmethystShardEntity fire(LivingEntity shooter, ItemStack weapon, float speed) {
		var shard = new AmethystShardEntity(level, shooter, weapon);
		shard.shoot(0, 0, 1, speed, 0);
		level.addFreshEntity(shard);
		level.tick();
		return shard;
	}

	/**
	 * Spawns a crawler at the origin and deals it 20 amethyst shard damage credited to by. A
	 * crawler has 16 health, so this kills it.
	 */
	void kill(Entity by) {
		crawler(0, 0).hurtServer(level, new DamageSource(level.registryAccess().getOrThrow(VzDamageTypes.AMETHYST_SHARD), by), 20);
	}

	@Test
	void staffFiresAShardPerShardItem() {
		var player = player();
		var staff = new ItemStack(VzItems.AMETHYST_STAFF);
		player.setItemInHand(MAIN_HAND, staff);
		var ammo = new ItemStack(Items.AMETHYST_SHARD, 2);
		// The ammo sits in slot 5, not in either hand.
		player.getInventory().setItem(5, ammo);
		assertEquals(InteractionResult.CONSUME, staff.getItem().use(level, player, MAIN_HAND));
		var shard = level.getEntitiesOfClass(AmethystShardEntity.class, player.getBoundingBox().inflate(9)).getFirst();
		// The shard leaves at speed 3.
		assertEquals(3, shard.getDeltaMovement().length(), 0.1);
		// One use takes one shard from the stack of 2, one point of durability and one use stat.
		assertEquals(List.of(1, 1, 1), List.of(ammo.getCount(), staff.getDamageValue(), player.awardedStats.get(Stats.ITEM_USED.get(staff.getItem()))));
		assertSame(SoundEvents.ARROW_SHOOT, level.sounds.getLast().sound());
		ammo.setCount(0);
		// With no ammo the use fails, but instabuild lets it go through without any.
		assertEquals(InteractionResult.FAIL, staff.getItem().use(level, player, MAIN_HAND));
		player.getAbilities().instabuild = true;
		assertEquals(InteractionResult.CONSUME, staff.getItem().use(level, player, MAIN_HAND));
	}

	@Test
	void shardHitsFirstMobAndShattersOnOthersButNotShooterOrAllies() {
		player().setPos(50, 64, 50); // out of the way and out of the crawlers' sight
		// The shooter is mobs[0]. The shard flies +z into mobs[1] at z 2.5, while mobs[2] and
		// mobs[3] stand 1.5 to either side of it.
		var mobs = List.of(crawler(0, 0), crawler(0, 2.5), crawler(1.5, 2.5), crawler(-1.5, 2.5));
		mobs.get(0).team = mobs.get(3).team = "t";
		assertTrue(fire(mobs.get(0), null, 3).isRemoved());
		// Crawlers start at 16. The hit takes 7.5 from mobs[1] and the shatter takes 1.5 from
		// mobs[2], while the shooter and its teammate mobs[3] take nothing.
		assertEquals(List.of(16f, 8.5f, 14.5f, 16f), mobs.stream().map(LivingEntity::getHealth).toList());
		assertTrue(mobs.get(2).getLastDamageSource().is(VzDamageTypes.AMETHYST_SHARD_SHATTER));
		assertTrue(mobs.get(2).getDeltaMovement().z > 0);
		assertSame(SoundEvents.AMETHYST_CLUSTER_BREAK, level.sounds.getLast().sound());
	}

	@Test
	void shardFliesStraightRestsAsItemLeavesAboveLimitAndKeepsWeapon() {
		var player = player();
		var shard = fire(player, staff(VzEnchantments.ILLUMINATE, 3), 1);
		// At speed 1 the height after one tick is pinned exactly, so the shot shows no drop.
		assertEquals(65.52, shard.getY(), 1e-6);
		// Saves through registry ops on JSON and loads into a new shard, and the weapon's
		// enchantments must survive the round trip.
		var out = new ValueOutput(new net.minecraft.nbt.CompoundTag(), RegistryOps.create(JsonOps.INSTANCE, StandInLauncher.registries));
		shard.saveWithoutId(out);
		var loaded = new AmethystShardEntity(level);
		loaded.load(out.asInput());
		assertEquals(shard.getWeaponItem().get(DataComponents.ENCHANTMENTS), loaded.getWeaponItem().get(DataComponents.ENCHANTMENTS));
		set(level, 0, 65, 1, Blocks.WATER);
		// The water at z 1 is on the shard's path and cuts its speed from 1 to 0.6.
		level.tick();
		assertEquals(0.6, shard.getDeltaMovement().length(), 1e-6); // water drag
		// A nearly still shard is removed and leaves an amethyst shard item behind.
		shard.setDeltaMovement(0, 0, 0.001);
		level.tick();
		assertTrue(shard.isRemoved());
		assertSame(Items.AMETHYST_SHARD, level.getEntitiesOfClass(ItemEntity.class, shard.getBoundingBox().inflate(1)).getFirst().getItem().getItem());
		shard = fire(player, null, 1);
		// y 321 is above the level's top of 256, so the shard is removed.
		shard.setPos(0, 256 + 65, 0);
		level.tick();
		assertTrue(shard.isRemoved());
		set(level, 0, 65, 0, Blocks.WATER);
		set(level, 0, 65, 2, Blocks.STONE);
		assertTrue(fire(player, null, 3).isRemoved(), "fired from water, it hits the stone 2 ahead");
	}

	@Test
	void shatterPushesBystandersAlongTheFlightOnXToo() {
		player().setPos(50, 64, 50);
		// The shot runs along +x from the crawler at the origin to the one at (2.5, 0), and the
		// bystander stands 1.5 to its side.
		var bystander = crawler(2.5, 1.5);
		crawler(2.5, 0);
		var shard = new AmethystShardEntity(level, crawler(0, 0), null);
		shard.shoot(1, 0, 0, 3, 0);
		level.addFreshEntity(shard);
		level.tick();
		assertTrue(bystander.getDeltaMovement().x > 0);
	}

	@Test
	void illuminateShardLeavesWispsInAirOrWaterThatBurnOutAndSync() {
		var player = player();
		// A stone wall at z 3 backs the targets at z 2: water at x 1 and a citrine cluster at x 2.
		for (int x = 0; x < 4; x++) set(level, x, 65, 3, Blocks.STONE);
		set(level, 1, 65, 2, Blocks.WATER);
		set(level, 2, 65, 2, VzBlocks.CITRINE_CLUSTER);
		// Positions x 0 to 2 fire Illuminate at levels 1 to 3. Positions x 3 and 4 only tick,
		// which lets time pass.
		for (int x = 0; x < 5; x++) {
			player.setPos(x + 0.5, 64, 0.5);
			if (x < 3) fire(player, staff(VzEnchantments.ILLUMINATE, x + 1), 1);
			else level.tick();
		}
		var lit = wisp(level, 1, 65, 2);
		// Levels 1 and 2 give 200 and 320, less the ticks since each was placed; the one in water is waterlogged.
		assertEquals(List.of(197, 318, WispBlockEntity.getEntityColor(player), false, true), List.of(wisp(level, 0, 65, 2).getLifespan(),
				lit.getLifespan(), lit.getColor(), wisp(level, 0, 65, 2).getBlockState().getValue(WATERLOGGED), lit.getBlockState().getValue(WATERLOGGED)));
		// The level 3 shot at x 2 leaves the cluster in place.
		assertSame(VzBlocks.CITRINE_CLUSTER, level.getBlockState(new BlockPos(2, 65, 2)).getBlock());
		// Loading the update packet's tag into a new entity must give the same lifespan and
		// colour.
		var copy = new WispBlockEntity(BlockPos.ZERO, VzBlocks.WISP.defaultBlockState());
		copy.loadWithComponents(new ValueInput(((ClientboundBlockEntityDataPacket) lit.getUpdatePacket()).tag(), JsonOps.INSTANCE));
		assertEquals(List.of(lit.getLifespan(), lit.getColor()), List.of(copy.getLifespan(), copy.getColor()));
		// With a lifespan of -1 the wisp at x 0 is still present after the loop, while the lit one
		// burns out.
		wisp(level, 0, 65, 2).setLifespan(-1);
		for (int i = lit.getLifespan(); i >= 0; i--) { // a lifespan of N lasts N + 1 ticks
			assertNotNull(wisp(level, 1, 65, 2));
			level.tick();
		}
		// The burnt-out wisp was waterlogged, so water returns in its place.
		assertSame(Blocks.WATER, level.getBlockState(lit.getBlockPos()).getBlock());
		assertNotNull(wisp(level, 0, 65, 2));
		// Clicks pass through the wisp to the stone behind it.
		var click = new ClipContext(new Vec3(0.5, 65.5, 0.5), new Vec3(0.5, 65.5, 3.5), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player);
		// The OUTLINE clip from z 0.5 to 3.5 passes the wisp at z 2 and stops at the stone at z 3.
		assertEquals(new BlockPos(0, 65, 3), level.clip(click).getBlockPos());
		// A shard whose owner is gone shatters without effects.
		var orphan = new AmethystShardEntity(level, player, staff(VzEnchantments.ILLUMINATE, 1));
		orphan.setOwner(null);
		// Starting at x 3.5, the shard reaches the wall at (3, 65, 3) within four ticks, and the
		// cell in front of the wall stays empty.
		orphan.setPos(3.5, 65.5, 0.5);
		orphan.shoot(0, 0, 1, 1, 0);
		level.addFreshEntity(orphan);
		for (int i = 0; i < 4; i++) level.tick();
		assertTrue(orphan.isRemoved() && wisp(level, 3, 65, 2) == null);
	}

	@Test
	void sagacityRaisesExperienceOfMobsKilledByItsHolder() {
		var player = player();
		for (int lvl = 0; lvl < 4; lvl++) {
			// Level 0 kills bare-handed for the base of 5, and levels 1 to 3 hold a Sagacity
			// staff.
			player.setItemInHand(MAIN_HAND, lvl == 0 ? ItemStack.EMPTY : staff(VzEnchantments.SAGACITY, lvl));
			kill(player);
		}
		// The last kill is credited to a crawler.
		kill(crawler(0, 0));
		assertEquals(List.of(5, 6, 6, 7), level.droppedExperience); // 5 × 1.2, 1.35, 1.5, truncated; none for a mob's kill
	}

	@Test
	void wispParticlesThickenNearTheEndAndFadeAdditively() {
		StandInLauncher.start();
		var client = new ClientLevel(StandInLauncher.registries, 0, 256);
		// Two green wisps, at z 0 and z 9.
		for (int z = 0; z < 2; z++) {
			set(client, 0, 1, z * 9, VzBlocks.WISP);
			wisp(client, 0, 1, z * 9).setColor(0x00FF00);
		}
		// The wisp at z 9 keeps a lifespan of -1, while the one at z 0 is reset to lifespan 1
		// every tick, so it stays near its end for all 200 ticks.
		wisp(client, 0, 1, 9).setLifespan(-1);
		for (int i = 0; i < 200; i++) {
			wisp(client, 0, 1, 0).setLifespan(1);
			client.tick();
		}
		long ending = client.particles.stream().filter(p -> p.z() < 5).count(); // about 0.68 a tick against 0.2
		// Particles with z under 5 come from the ending wisp and must number more than twice the
		// others.
		assertTrue(ending > 2 * (client.particles.size() - ending), ending + " of " + client.particles.size());
		// The particle option adds full alpha to the 0x00FF00 colour.
		assertEquals(ColorParticleOption.create(VzParticleTypes.WISP, 0xFF00FF00), client.particles.getFirst().options());
		var particle = (SingleQuadParticle) client.liveParticles.getFirst();
		var quad = particle.extract(0);
		// The quad uses the additive atlas layer, packed light 0xF000F0 and pure green.
		assertEquals(List.of(ParticleRenderTypes.PARTICLE_ATLAS_ADDITIVE, 0xF000F0, 0f, 1f), List.of(quad.layer(), quad.light(), quad.r(), quad.g()));
		float alpha = 1;
		int ticks = 0;
		// Ticks the particle until it dies, keeping the alpha of the last frame while it was
		// alive.
		for (; particle.isAlive(); ticks++, particle.tick()) alpha = particle.extract(0).alpha();
		assertTrue(ticks >= 20 && ticks <= 40, "lifetime " + ticks);
		assertEquals(Math.sqrt(1.0 / ticks), alpha, 1e-4); // alpha × √(life left / lifetime) one tick before the end
	}

	@Test
	void rendererTakesTheShardsRotationsAndSubmitsItsModel() {
		var shard = fire(player(), null, 1);
		shard.setDeltaMovement(1, 0.5, 0);
		level.tick();
		var queue = new SubmitNodeCollector();
		var state = (AmethystShardEntityRenderState) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context())
				.get(VzEntityTypes.AMETHYST_SHARD).render(shard, 1, new PoseStack(), queue, new CameraRenderState());
		// The render state copies the shard's yaw and pitch, and both are positive after moving at
		// (1, 0.5, 0).
		assertEquals(List.of(shard.getYRot(), shard.getXRot()), List.of(state.yRot, state.xRot));
		assertTrue(state.yRot > 0 && state.xRot > 0);
		// The model is submitted with the amethyst shard texture.
		assertEquals(VividZenith.id("textures/entity/projectiles/amethyst_shard.png"), queue.submitted.getFirst().texture());
	}
}
