/*
 * Exposes a single-quad particle layer that pairs the particle texture atlas with the additive
 * pipeline.
 */
package xyz.welretro.suyu.client.api.render.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.renderer.texture.TextureAtlas;

import xyz.welretro.suyu.client.api.render.SuyuRenderPipelines;

@Environment(EnvType.CLIENT)
public class ParticleRenderTypes {
	/**
	 * Reading this field loads SuyuRenderPipelines, so the pipeline is registered before the layer
	 * uses it.
	 */
	public static final SingleQuadParticle.Layer PARTICLE_ATLAS_ADDITIVE = new SingleQuadParticle.Layer(true,
			TextureAtlas.LOCATION_PARTICLES, SuyuRenderPipelines.ADDITIVE_PARTICLE);
}
