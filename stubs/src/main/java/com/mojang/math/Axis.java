// Stand-in for Mojang's Axis.
package com.mojang.math;

@FunctionalInterface
public interface Axis {
	/**
	 * Only XP and YP are defined here; Mojang's Axis also has XN, YN, ZP and ZN.
	 */
	Axis XP = rad -> Quaternion.axisAngle(1, 0, 0, rad);
	Axis YP = rad -> Quaternion.axisAngle(0, 1, 0, rad);
	Quaternion rotation(float radians);
	default Quaternion rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}
