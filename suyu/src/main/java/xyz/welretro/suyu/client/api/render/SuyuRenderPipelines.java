/*
 * Defines and registers a particle render pipeline that uses additive blending, so each particle's
 * color is added onto what is already drawn instead of covering it.
 */
package xyz.welretro.suyu.client.api.render;

import com.mojang.blaze3d.pipeline.BlendFunction;
import com.mojang.blaze3d.pipeline.ColorTargetState;
import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.RenderPipelines;

import xyz.welretro.suyu.Suyu;

@Environment(EnvType.CLIENT)
public class SuyuRenderPipelines {
	/**
	 * Built from the stock particle snippet and registered once, when this class is first loaded.
	 */
	public static final RenderPipeline ADDITIVE_PARTICLE = RenderPipelines
			.register(RenderPipeline.builder(RenderPipelines.PARTICLE_SNIPPET).withLocation(Suyu.id("pipeline/additive_particle"))
					.withColorTargetState(new ColorTargetState(BlendFunction.ADDITIVE)).build());
}
