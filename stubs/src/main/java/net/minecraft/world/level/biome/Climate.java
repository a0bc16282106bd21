// Stand-in for Minecraft's Climate.
package net.minecraft.world.level.biome;

public class Climate {
	public static long quantizeCoord(float value) { return (long) (value * 10000); }

	public record Parameter(long min, long max) {
		public static Parameter span(float min, float max) { return new Parameter(quantizeCoord(min), quantizeCoord(max)); }
	}

	public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
								 Parameter depth, Parameter weirdness, long offset) {
	}
}
