// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LightLayer;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	protected float shadowRadius;
	protected EntityRenderer(EntityRendererProvider.Context context) {}
	public abstract S createRenderState();

	public void extractRenderState(T entity, S state, float partialTick) {
		// Uses the current position and ignores partialTick, while Minecraft interpolates from the
		// previous tick.
		state.x = entity.getX();
		state.y = entity.getY();
		state.z = entity.getZ();
		BlockPos pos = entity.blockPosition();
		// Light comes straight from the block here, while Minecraft also forces full block light
		// for burning entities.
		state.lightCoords = entity.level().getBrightness(LightLayer.BLOCK, pos) << 4 | entity.level().getBrightness(LightLayer.SKY, pos) << 20;
		state.outlineColor = entity.isCurrentlyGlowing() ? 0xFFFFFF : 0;
		state.shadowRadius = shadowRadius;
	}

	public void submit(S state, PoseStack poseStack, SubmitNodeCollector queue, CameraRenderState camera) {
		if (state.shadowRadius > 0) queue.submit("shadow", state, poseStack, null, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
	}

	@SuppressWarnings("unchecked")
	public S render(Entity entity, float partialTick, PoseStack poseStack, SubmitNodeCollector queue, CameraRenderState camera) {
		S state = createRenderState();
		extractRenderState((T) entity, state, partialTick);
		poseStack.pushPose();
		poseStack.translate((float) state.x, (float) state.y, (float) state.z);
		submit(state, poseStack, queue, camera);
		poseStack.popPose();
		return state;
	}
}
