// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
	public static float sqrt(float value) { return (float) Math.sqrt(value); }
	/**
	 * Exact, unlike the game's table-based atan2.
	 */
	public static double atan2(double y, double x) { return Math.atan2(y, x); }
}
