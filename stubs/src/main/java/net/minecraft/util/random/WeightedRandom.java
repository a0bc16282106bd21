// Stand-in for Minecraft's WeightedRandom.
package net.minecraft.util.random;

import java.util.*;
import java.util.function.ToIntFunction;

import net.minecraft.util.RandomSource;

public class WeightedRandom {
	public static <T> Optional<T> getRandomItem(RandomSource random, List<T> items, ToIntFunction<T> weight) {
		int total = 0;
		for (T item : items) total += weight.applyAsInt(item);
		if (total <= 0) return Optional.empty();
		int roll = random.nextInt(total);
		for (T item : items) {
			roll -= weight.applyAsInt(item);
			if (roll < 0) return Optional.of(item);
		}
		return Optional.empty();
	}
}
