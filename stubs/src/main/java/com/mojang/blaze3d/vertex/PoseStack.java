// Stand-in for Blaze3D's PoseStack.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;

import java.util.*;

public class PoseStack {
	/**
	 * Entries here hold only a position matrix; Minecraft's entries also carry a normal matrix.
	 */
	private final Deque<float[]> stack = new ArrayDeque<>();
	public PoseStack() { stack.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}); }
	public void pushPose() { stack.push(stack.peek().clone()); }
	public void popPose() { stack.pop(); }
	public void translate(float x, float y, float z) { mul(new float[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1}); }
	public float[] matrix() { return stack.peek().clone(); }

	public void mulPose(Quaternion q) {
		float x = q.x(), y = q.y(), z = q.z(), w = q.w();
		mul(new float[] {
				1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
				2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
				2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
				0, 0, 0, 1});
	}

	private void mul(float[] b) {
		float[] a = stack.pop(), r = new float[16];
		for (int i = 0; i < 4; i++) for (int j = 0; j < 4; j++) for (int k = 0; k < 4; k++) r[i * 4 + j] += a[i * 4 + k] * b[k * 4 + j];
		stack.push(r);
	}
}
