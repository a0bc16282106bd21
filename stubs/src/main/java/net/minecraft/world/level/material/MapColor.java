// Stand-in for Minecraft's MapColor: only the colours the code names, each a plain name.
package net.minecraft.world.level.material;

public record MapColor(String name) {
	public static final MapColor NONE = new MapColor("none");
	public static final MapColor STONE = new MapColor("stone");
	public static final MapColor METAL = new MapColor("metal");
	public static final MapColor DEEPSLATE = new MapColor("deepslate");
}
