// Stand-in for Minecraft's RenderPipelines.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.*;

import java.util.*;

public class RenderPipelines {
	public static final List<RenderPipeline> REGISTERED = new ArrayList<>();
	public static final RenderPipeline.Snippet PARTICLE_SNIPPET = RenderPipeline.builder()
			.withColorTargetState(new ColorTargetState(BlendFunction.TRANSLUCENT)).buildSnippet();

	public static RenderPipeline register(RenderPipeline pipeline) { REGISTERED.add(pipeline); return pipeline; }
}
