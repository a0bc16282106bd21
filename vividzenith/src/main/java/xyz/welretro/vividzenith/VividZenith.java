/*
 * Common entrypoint for the mod: on load it logs a line, then triggers registration for items,
 * blocks, block entities, particles, enchantment effects, entity types and features in that
 * sequence. It adds the mod's biomes through VzBiomes.inject, and last registers the spawn
 * placement for the citrine crawler.
 */
package xyz.welretro.vividzenith;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.welretro.vividzenith.block.VzBlockEntityTypes;
import xyz.welretro.vividzenith.block.VzBlocks;
import xyz.welretro.vividzenith.enchantment.effect.VzEnchantmentEffects;
import xyz.welretro.vividzenith.entity.CitrineCrawlerEntity;
import xyz.welretro.vividzenith.entity.VzEntityTypes;
import xyz.welretro.vividzenith.item.VzItems;
import xyz.welretro.vividzenith.particle.VzParticleTypes;
import xyz.welretro.vividzenith.worldgen.VzBiomes;
import xyz.welretro.vividzenith.worldgen.VzFeatures;

public class VividZenith implements ModInitializer {
	public static final String MOD_ID = "vividzenith";

	/**
	 * Builds an identifier in this mod's namespace. For example, id("wisp") gives
	 * vividzenith:wisp; VzBlocks uses it for both block and item keys.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.

		LOGGER.info("Hello Fabric world!");

		VzItems.initialize();

		VzBlocks.initialize();
		VzBlockEntityTypes.initialize();
		VzParticleTypes.initialize();
		VzEnchantmentEffects.initialize();

		VzEntityTypes.initialize();

		VzFeatures.initialize();
		VzBiomes.inject();

		// Crawlers spawn only on ground, at a height taken from the MOTION_BLOCKING_NO_LEAVES
		// heightmap, and each attempt must pass CitrineCrawlerEntity::canSpawnInDark. It runs
		// after VzEntityTypes.initialize so the type it names is registered.
		SpawnPlacements.register(VzEntityTypes.CITRINE_CRAWLER, SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, CitrineCrawlerEntity::canSpawnInDark);
	}
}
