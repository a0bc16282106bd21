/*
 * Client entrypoint that wires up rendering: it registers entity model layers, binds a renderer to
 * each of the two entity types, and binds a particle factory to WISP.
 */
package xyz.welretro.vividzenith;

import com.geckolib.renderer.GeoEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.client.renderer.entity.EntityRenderers;

import xyz.welretro.vividzenith.entity.CitrineCrawlerEntity;
import xyz.welretro.vividzenith.entity.VzEntityModelLayers;
import xyz.welretro.vividzenith.entity.VzEntityTypes;
import xyz.welretro.vividzenith.entity.projectile.AmethystShardEntityRenderer;
import xyz.welretro.vividzenith.particle.VzParticleTypes;
import xyz.welretro.vividzenith.particle.WispParticle;

@Environment(EnvType.CLIENT)
public class VividZenithClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		VzEntityModelLayers.registerModelLayers();
		EntityRenderers.register(VzEntityTypes.AMETHYST_SHARD, AmethystShardEntityRenderer::new);
		// The crawler is drawn by GeckoLib's generic GeoEntityRenderer, built per renderer context
		// with the crawler's entity type passed in.
		EntityRenderers.register(VzEntityTypes.CITRINE_CRAWLER, context -> new GeoEntityRenderer<CitrineCrawlerEntity>(context, VzEntityTypes.CITRINE_CRAWLER));
		// The registry builds WispParticle.Factory from the sprite set it supplies for WISP.
		ParticleFactoryRegistry.getInstance().register(VzParticleTypes.WISP, WispParticle.Factory::new);
	}
}
