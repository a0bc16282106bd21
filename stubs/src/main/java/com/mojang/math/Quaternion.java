// Stand-in for JOML's Quaternionf (not available).
package com.mojang.math;

public record Quaternion(float x, float y, float z, float w) {
	public static Quaternion axisAngle(float ax, float ay, float az, float radians) {
		float s = (float) Math.sin(radians / 2);
		return new Quaternion(ax * s, ay * s, az * s, (float) Math.cos(radians / 2));
	}
}
