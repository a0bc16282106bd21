// Stand-in for Blaze3D's BlendFunction.
package com.mojang.blaze3d.pipeline;

/**
 * Factors here are plain strings, one pair serving colour and alpha; Blaze3D's record uses enums
 * with separate alpha factors.
 */
public record BlendFunction(String source, String destination) {
	public static final BlendFunction ADDITIVE = new BlendFunction("one", "one");
	public static final BlendFunction TRANSLUCENT = new BlendFunction("src_alpha", "one_minus_src_alpha");
}
