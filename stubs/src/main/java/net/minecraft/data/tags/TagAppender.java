// Stand-in for Minecraft's TagAppender.
package net.minecraft.data.tags;

import java.util.function.Function;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.*;

public interface TagAppender<E, T> {
	TagAppender<E, T> add(E element);
	TagAppender<E, T> addOptionalTag(TagKey<T> tag);
	TagAppender<E, T> removeTag(TagKey<T> tag);

	@SuppressWarnings("unchecked")
	default TagAppender<E, T> add(E... elements) {
		for (E element : elements) add(element);
		return this;
	}

	static <E, T> TagAppender<E, T> forBuilder(TagBuilder builder, Function<E, Identifier> toId) {
		return new TagAppender<>() {
			@Override
			public TagAppender<E, T> add(E element) {
				builder.add(TagEntry.element(toId.apply(element)));
				return this;
			}

			@Override
			public TagAppender<E, T> addOptionalTag(TagKey<T> tag) {
				builder.add(TagEntry.optionalTag(tag.location()));
				return this;
			}

			@Override
			public TagAppender<E, T> removeTag(TagKey<T> tag) {
				builder.remove(TagEntry.tag(tag.location()));
				return this;
			}
		};
	}
}
