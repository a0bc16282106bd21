// Stand-in for Minecraft's RegistryOps.
package net.minecraft.resources;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.*;

public final class RegistryOps<T> implements DynamicOps<T> {
	private final DynamicOps<T> delegate;
	private final HolderLookup.Provider lookup;

	private RegistryOps(DynamicOps<T> delegate, HolderLookup.Provider lookup) {
		this.delegate = delegate;
		this.lookup = lookup;
	}

	public static <T> RegistryOps<T> create(DynamicOps<T> delegate, HolderLookup.Provider lookup) {
		return new RegistryOps<>(delegate, lookup);
	}

	public <E> Optional<HolderGetter<E>> getter(ResourceKey<? extends Registry<? extends E>> registry) {
		return lookup.<E>lookup(registry).map(r -> r);
	}

	static <T, E> DataResult<HolderGetter<E>> getter(DynamicOps<T> ops, ResourceKey<? extends Registry<E>> registry) {
		return ops instanceof RegistryOps<T> r ? r.<E>getter(registry).map(DataResult::success)
				.orElseGet(() -> DataResult.error(() -> "Unknown registry " + registry.identifier()))
				: DataResult.error(() -> "Reading " + registry.identifier() + " entries needs RegistryOps");
	}

	public static <E> Codec<Holder<E>> holderCodec(ResourceKey<? extends Registry<E>> registry) {
		return new Codec<>() {
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Holder<E> value) {
				return value.unwrapKey().map(k -> DataResult.success(ops.createPrimitive(k.identifier().toString())))
						.orElseGet(() -> DataResult.error(() -> "Unregistered " + registry.identifier() + " entry " + value));
			}

			public <T> DataResult<Holder<E>> parse(DynamicOps<T> ops, T input) {
				return Identifier.CODEC.parse(ops, input).flatMap(id -> getter(ops, registry).flatMap(g -> g.get(ResourceKey.create(registry, id))
						.<DataResult<Holder<E>>>map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown " + registry.identifier() + " entry " + id))));
			}
		};
	}

	@Override
	public T createPrimitive(Object value) { return delegate.createPrimitive(value); }

	@Override
	public <V> DataResult<V> getPrimitive(T input, Class<V> type) { return delegate.getPrimitive(input, type); }

	@Override
	public T createList(List<T> values) { return delegate.createList(values); }

	@Override
	public T createMap(Map<String, T> fields) { return delegate.createMap(fields); }

	@Override
	public DataResult<List<T>> getList(T input) { return delegate.getList(input); }

	@Override
	public DataResult<Map<String, T>> getMap(T input) { return delegate.getMap(input); }
}
