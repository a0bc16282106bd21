// Stand-in for GeckoLib's GeoEntityRenderer.
package com.geckolib.renderer;

import com.geckolib.animatable.GeoAnimatable;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T, EntityRenderState> {
	public final Identifier model, texture;

	public GeoEntityRenderer(EntityRendererProvider.Context context, EntityType<? extends T> type) {
		super(context);
		model = BuiltInRegistries.ENTITY_TYPE.getKey(type).withPrefix("entity/");
		texture = model.withPath(path -> "textures/" + path + ".png");
		// The game's renderer has nothing to draw without the geo model.
		String file = "assets/" + model.getNamespace() + "/geckolib/models/" + model.getPath() + ".geo.json";
		if (Thread.currentThread().getContextClassLoader().getResource(file) == null) throw new IllegalStateException("Unable to find model " + file);
	}

	@Override
	public EntityRenderState createRenderState() { return new EntityRenderState(); }

	@Override
	public void extractRenderState(T entity, EntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		entity.getAnimatableInstanceCache().getManagerForId(entity.getId());
	}

	@Override
	public void submit(EntityRenderState state, PoseStack poseStack, SubmitNodeCollector queue, CameraRenderState camera) {
		// Only the model and texture ids reach the queue here; GeckoLib itself poses and draws the
		// model's animated bones.
		queue.submit(model, state, poseStack, texture, state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor);
		super.submit(state, poseStack, queue, camera);
	}
}
