// Stand-in for Minecraft's ARGB.
package net.minecraft.util;

public class ARGB {
	public static int alpha(int argb) { return argb >>> 24; }
	public static int red(int argb) { return argb >> 16 & 0xFF; }
	public static int green(int argb) { return argb >> 8 & 0xFF; }
	public static int blue(int argb) { return argb & 0xFF; }
	public static int color(int alpha, int rgb) { return alpha << 24 | rgb & 0xFFFFFF; }
	public static int color(int alpha, int red, int green, int blue) { return alpha << 24 | red << 16 | green << 8 | blue; }

	public static int setBrightness(int argb, float brightness) {
		int max = Math.max(red(argb), Math.max(green(argb), blue(argb)));
		float target = brightness * 255;
		if (max == 0) {
			int v = Math.round(target);
			return color(alpha(argb), v, v, v);
		}
		float k = target / max;
		return color(alpha(argb), Math.round(red(argb) * k), Math.round(green(argb) * k), Math.round(blue(argb) * k));
	}
}
