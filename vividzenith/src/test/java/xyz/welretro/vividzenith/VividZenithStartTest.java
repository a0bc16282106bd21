/*
 * Starts the game environment, captures the registration listing that printRegistrations writes,
 * and checks that each expected line is in it. Then builds the entity renderers and checks which
 * renderer class each of the two entity types gets.
 */
package xyz.welretro.vividzenith;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.geckolib.renderer.GeoEntityRenderer;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.client.renderer.entity.*;

import org.junit.jupiter.api.Test;

import xyz.welretro.vividzenith.entity.VzEntityTypes;
import xyz.welretro.vividzenith.entity.projectile.AmethystShardEntityRenderer;

class VividZenithStartTest {
	@Test
	void startRegistersContentAndClientParts() {
		StandInLauncher.start();
		// The output goes to memory and is encoded and decoded as UTF-8, so the captured text
		// matches the expected strings; the stream flushes automatically.
		var out = new ByteArrayOutputStream();
		StandInLauncher.printRegistrations(new PrintStream(out, true, StandardCharsets.UTF_8));
		var lines = out.toString(StandardCharsets.UTF_8).lines().toList();
		// Each expected string must equal a whole captured line, with entries in that exact order
		// and separator; extra lines are ignored, but partial lines fail.
		for (String expected : List.of(
				"[vividzenith] minecraft:item: vividzenith:amethyst_staff, vividzenith:citrine, vividzenith:citrine_block, vividzenith:citrine_cluster, vividzenith:citrine_crawler_spawn_egg, vividzenith:citrine_pillar, vividzenith:citrine_slab, vividzenith:citrine_stairs, vividzenith:minor_vitality_necklace",
				"[vividzenith] minecraft:block: vividzenith:citrine_block, vividzenith:citrine_cluster, vividzenith:citrine_pillar, vividzenith:citrine_slab, vividzenith:citrine_stairs, vividzenith:wisp",
				"[vividzenith] minecraft:block_entity_type: vividzenith:wisp",
				"[vividzenith] minecraft:entity_type: vividzenith:amethyst_shard, vividzenith:citrine_crawler",
				"[vividzenith] minecraft:worldgen/feature: vividzenith:citrine_ruins, vividzenith:directional_block",
				"[vividzenith] minecraft:particle_type: vividzenith:wisp",
				"[vividzenith] minecraft:enchantment_entity_effect_type: vividzenith:place_wisp",
				"[vividzenith] client entity renderer: vividzenith:amethyst_shard, vividzenith:citrine_crawler",
				"[vividzenith] client particle provider: vividzenith:wisp")) {
			assertTrue(lines.contains(expected), expected);
		}
		// The returned map is keyed by entity type, so each lookup below gets the renderer built
		// for that type.
		var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
		assertInstanceOf(AmethystShardEntityRenderer.class, renderers.get(VzEntityTypes.AMETHYST_SHARD));
		// assertInstanceOf also accepts subclasses, so any GeckoLib entity renderer for the
		// crawler passes.
		assertInstanceOf(GeoEntityRenderer.class, renderers.get(VzEntityTypes.CITRINE_CRAWLER));
	}
}
