// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

public final class SoundType {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType IRON = new SoundType("iron");
	public static final SoundType DEEPSLATE = new SoundType("deepslate");
	public static final SoundType SAND = new SoundType("sand");
	public static final SoundType WOOD = new SoundType("wood");
	public static final SoundType METAL = new SoundType("metal");
	public static final SoundType LANTERN = new SoundType("lantern");
	public static final SoundType AMETHYST_CLUSTER = new SoundType("amethyst_cluster");
	private final String name;
	private SoundType(String name) { this.name = name; }

	@Override
	public String toString() { return name; }
}
