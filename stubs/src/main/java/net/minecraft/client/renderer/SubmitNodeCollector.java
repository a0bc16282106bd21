// Stand-in for Minecraft's SubmitNodeCollector.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.model.Model;
import net.minecraft.resources.Identifier;

public class SubmitNodeCollector {
	public record Submission(Object what, Object state, float[] pose, Identifier texture, int light, int overlay, int outlineColor) {}
	public final List<Submission> submitted = new ArrayList<>();

	/**
	 * The crumbling argument is ignored and each call is only appended to submitted, so nothing is
	 * drawn, whereas Minecraft's collector queues the model for rendering.
	 */
	public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, Identifier texture, int light, int overlay, int outlineColor, Object crumbling) {
		submit(model, state, poseStack, texture, light, overlay, outlineColor);
	}

	public void submit(Object what, Object state, PoseStack poseStack, Identifier texture, int light, int overlay, int outlineColor) {
		submitted.add(new Submission(what, state, poseStack.matrix(), texture, light, overlay, outlineColor));
	}
}
