// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

/**
 * Backed by java.util.Random, so a seed yields other numbers than the game's generators.
 */
public interface RandomSource {
	static RandomSource create() { return new Impl(new Random()); }
	static RandomSource create(long seed) { return new Impl(new Random(seed)); }
	int nextInt(int bound);
	long nextLong();
	float nextFloat();
	double nextDouble();
	boolean nextBoolean();
	double nextGaussian();
	default int nextIntBetweenInclusive(int min, int max) { return min + nextInt(max - min + 1); }
	default double triangle(double mode, double deviation) { return mode + deviation * (nextDouble() - nextDouble()); }

	record Impl(Random random) implements RandomSource {
		public int nextInt(int bound) { return random.nextInt(bound); }
		public long nextLong() { return random.nextLong(); }
		public float nextFloat() { return random.nextFloat(); }
		public double nextDouble() { return random.nextDouble(); }
		public boolean nextBoolean() { return random.nextBoolean(); }
		public double nextGaussian() { return random.nextGaussian(); }
	}
}
