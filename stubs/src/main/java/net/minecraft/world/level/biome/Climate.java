// Stand-in for Minecraft's Climate.
package net.minecraft.world.level.biome;

public class Climate {
	public record Parameter(long min, long max) {
		/**
		 * There is no check that min is at most max, whereas Minecraft's span rejects a min above
		 * max.
		 */
		public static Parameter span(float min, float max) { return new Parameter((long) (min * 10000), (long) (max * 10000)); }
	}

	public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
								 Parameter depth, Parameter weirdness, long offset) {
	}
}
