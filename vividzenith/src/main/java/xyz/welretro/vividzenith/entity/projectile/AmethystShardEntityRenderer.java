/*
 * Client renderer for the shard. Each frame, extractRenderState copies the interpolated yaw and
 * pitch into the state, and submit draws the baked model using them. The constructor bakes the
 * layer registered by VzEntityModelLayers, so that layer must be registered before this renderer
 * is created.
 */
package xyz.welretro.vividzenith.entity.projectile;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

import xyz.welretro.vividzenith.VividZenith;
import xyz.welretro.vividzenith.entity.VzEntityModelLayers;

@Environment(EnvType.CLIENT)
public class AmethystShardEntityRenderer extends EntityRenderer<AmethystShardEntity, AmethystShardEntityRenderState> {
    private static final Identifier TEXTURE = VividZenith.id("textures/entity/projectiles/amethyst_shard.png");
    private final AmethystShardEntityModel model;

    public AmethystShardEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        model = new AmethystShardEntityModel(context.bakeLayer(VzEntityModelLayers.AMETHYST_SHARD));
        // Radius of the ground shadow cast under the shard.
        shadowRadius = 0.375f;
    }

    @Override
    public AmethystShardEntityRenderState createRenderState() {
        return new AmethystShardEntityRenderState();
    }

    @Override
    public void extractRenderState(AmethystShardEntity entity, AmethystShardEntityRenderState state, float tickProgress) {
        super.extractRenderState(entity, state, tickProgress);
        // Angles are interpolated with tickProgress so the model turns smoothly between ticks.
        state.yRot = entity.getYRot(tickProgress);
        state.xRot = entity.getXRot(tickProgress);
    }

    @Override
    public void submit(AmethystShardEntityRenderState state, PoseStack matrices, SubmitNodeCollector queue, CameraRenderState cameraState) {
        matrices.pushPose();
        // The model is raised 0.25, then turned by yaw plus 180 degrees, then pitched about the
        // already-yawed axis.
        matrices.translate(0.0f, 0.25f, 0.0f);
        matrices.mulPose(Axis.YP.rotationDegrees(state.yRot + 180f));
        matrices.mulPose(Axis.XP.rotationDegrees(state.xRot));
        queue.submitModel(
                model,
                state,
                matrices,
                TEXTURE,
                state.lightCoords,
                OverlayTexture.NO_OVERLAY,
                state.outlineColor,
                null
        );
        matrices.popPose();
        // Runs after popPose, so the base renderer's extras use the untransformed pose.
        super.submit(state, matrices, queue, cameraState);
    }
}
