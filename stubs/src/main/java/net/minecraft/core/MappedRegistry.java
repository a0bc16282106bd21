// Stand-in for Minecraft's MappedRegistry.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, HolderSet.Named<T>> tags = new HashMap<>();
	public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	@Override
	public ResourceKey<? extends Registry<T>> key() { return key; }

	@Override
	public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		// Only duplicate identifiers are rejected here, while Minecraft also throws once the
		// registry is frozen.
		if (byId.containsKey(entryKey.identifier())) {
			throw new IllegalStateException("Duplicate registration " + entryKey);
		}
		var holder = new Holder.Reference<>(entryKey, value);
		byId.put(entryKey.identifier(), holder);
		byValue.put(value, holder);
		return holder;
	}

	@Override
	public Identifier getKey(T value) {
		var holder = byValue.get(value);
		return holder == null ? null : holder.key().identifier();
	}

	@Override
	public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }

	@Override
	public T getValue(Identifier id) {
		var holder = byId.get(id);
		return holder == null ? null : holder.value();
	}

	@Override
	public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byId.get(id)); }

	@Override
	public Optional<Holder.Reference<T>> get(ResourceKey<T> entryKey) { return get(entryKey.identifier()); }

	@Override
	public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return Optional.of(tags.computeIfAbsent(tag, HolderSet.Named::new)); }

	@Override
	public void bindTag(TagKey<T> tag, List<Holder<T>> holders) {
		get(tag).orElseThrow().bind(holders);
		for (var holder : holders) {
			if (holder instanceof Holder.Reference<T> ref) ref.bindTags(List.of(tag));
		}
	}

	@Override
	public Set<Identifier> keySet() { return byId.keySet(); }

	@Override
	public Stream<Holder.Reference<T>> listElements() { return byId.values().stream(); }

	@Override
	public Iterator<T> iterator() { return stream().iterator(); }
}
