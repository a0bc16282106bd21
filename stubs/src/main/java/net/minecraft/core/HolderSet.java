// Stand-in for Minecraft's HolderSet.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	List<Holder<T>> contents();
	Optional<TagKey<T>> unwrapKey();
	default Stream<Holder<T>> stream() { return contents().stream(); }
	default int size() { return contents().size(); }
	default boolean contains(Holder<T> holder) { return contents().contains(holder); }

	@Override
	default Iterator<Holder<T>> iterator() { return contents().iterator(); }

	@SafeVarargs
	static <T> HolderSet<T> direct(Holder<T>... holders) { return direct(Arrays.asList(holders)); }
	static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) { return new Direct<>(List.copyOf(holders)); }

	record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
		@Override
		public Optional<TagKey<T>> unwrapKey() { return Optional.empty(); }
	}

	final class Named<T> implements HolderSet<T> {
		private final TagKey<T> key;
		private final List<Holder<T>> contents = new ArrayList<>();
		public Named(TagKey<T> key) { this.key = key; }

		public void bind(List<? extends Holder<T>> holders) {
			contents.clear();
			contents.addAll(holders);
		}

		@Override
		public List<Holder<T>> contents() { return contents; }

		@Override
		public Optional<TagKey<T>> unwrapKey() { return Optional.of(key); }
	}
}
