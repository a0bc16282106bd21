// Stand-in for Minecraft's WeightedList.
package net.minecraft.util.random;

import java.util.*;

import net.minecraft.util.RandomSource;

public final class WeightedList<E> {
	private final List<Weighted<E>> entries;
	private WeightedList(List<Weighted<E>> entries) { this.entries = List.copyOf(entries); }
	public static <E> Builder<E> builder() { return new Builder<>(); }

	public Optional<E> getRandom(RandomSource random) {
		return WeightedRandom.getRandomItem(random, entries, Weighted::weight).map(Weighted::value);
	}

	public E getRandomOrThrow(RandomSource random) {
		return getRandom(random).orElseThrow(() -> new IllegalStateException("Empty weighted list"));
	}

	public record Weighted<E>(E value, int weight) {}

	public static final class Builder<E> {
		private final List<Weighted<E>> entries = new ArrayList<>();
		public Builder<E> add(E value) { return add(value, 1); }

		public Builder<E> add(E value, int weight) {
			entries.add(new Weighted<>(value, weight));
			return this;
		}

		public WeightedList<E> build() { return new WeightedList<>(entries); }
	}
}
