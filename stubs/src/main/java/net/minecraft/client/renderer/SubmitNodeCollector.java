// Stand-in for Minecraft's SubmitNodeCollector: records what a frame would draw instead of drawing it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.Model;
import net.minecraft.resources.Identifier;

public class SubmitNodeCollector {
    // what: the model (or "shadow", or a GeckoLib model id); pose: the transform it is drawn with.
    public record Submission(Object what, Object state, float[] pose, Identifier texture, int light, int overlay, int outlineColor) {}

    public final List<Submission> submitted = new ArrayList<>();

    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, Identifier texture, int light, int overlay, int outlineColor, Object crumbling) {
        submit(model, state, poseStack, texture, light, overlay, outlineColor);
    }

    public void submit(Object what, Object state, PoseStack poseStack, Identifier texture, int light, int overlay, int outlineColor) {
        submitted.add(new Submission(what, state, poseStack.matrix(), texture, light, overlay, outlineColor));
    }
}
