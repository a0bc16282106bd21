// Stand-in for Blaze3D's ColorTargetState: the blending a pipeline writes its color with.
package com.mojang.blaze3d.pipeline;

public record ColorTargetState(BlendFunction blendFunction) {
}
