// Stand-in for Minecraft's VerticalAnchor.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(Kind kind, int offset) {
	public static final VerticalAnchor BOTTOM = new VerticalAnchor(Kind.ABOVE_BOTTOM, 0);
	public static final VerticalAnchor TOP = new VerticalAnchor(Kind.BELOW_TOP, 0);

	public enum Kind {
		ABOVE_BOTTOM, BELOW_TOP
	}
}
