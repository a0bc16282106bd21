// Stand-in for Minecraft's SoundType: only the sound types the code names, each a plain name.
package net.minecraft.world.level.block;

public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType IRON = new SoundType("iron");
	public static final SoundType DEEPSLATE = new SoundType("deepslate");
}
