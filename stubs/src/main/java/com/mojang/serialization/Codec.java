// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public interface Codec<A> {
	Codec<Integer> INT = primitive(Number.class, Number::intValue);
	Codec<Float> FLOAT = primitive(Number.class, Number::floatValue);
	Codec<Double> DOUBLE = primitive(Number.class, Number::doubleValue);
	Codec<Boolean> BOOL = primitive(Boolean.class, b -> b);
	Codec<String> STRING = primitive(String.class, s -> s);
	<T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);
	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	private static <P, V> Codec<V> primitive(Class<P> type, Function<P, V> convert) {
		return new Codec<>() {
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, V value) { return DataResult.success(ops.createPrimitive(value)); }
			public <T> DataResult<V> parse(DynamicOps<T> ops, T input) { return ops.getPrimitive(input, type).map(convert); }
		};
	}

	default <B> Codec<B> flatXmap(Function<? super A, ? extends DataResult<? extends B>> to,
								  Function<? super B, ? extends DataResult<? extends A>> from) {
		Codec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, B value) {
				return from.apply(value).flatMap(a -> self.encodeStart(ops, a));
			}

			public <T> DataResult<B> parse(DynamicOps<T> ops, T input) { return self.parse(ops, input).flatMap(to); }
		};
	}

	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return flatXmap(a -> DataResult.success(to.apply(a)), b -> DataResult.success(from.apply(b)));
	}

	default <B> Codec<B> comapFlatMap(Function<? super A, ? extends DataResult<? extends B>> to,
									  Function<? super B, ? extends A> from) {
		return flatXmap(to, b -> DataResult.success(from.apply(b)));
	}

	default Codec<A> validate(Function<A, DataResult<A>> check) { return flatXmap(check, check); }
	default Codec<List<A>> listOf() { return list(this); }

	static <E> Codec<List<E>> list(Codec<E> element) {
		return new Codec<>() {
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<E> value) {
				DataResult<List<T>> out = DataResult.success(new ArrayList<>());
				for (E e : value) out = out.flatMap(l -> element.encodeStart(ops, e).map(t -> add(l, t)));
				return out.map(ops::createList);
			}

			public <T> DataResult<List<E>> parse(DynamicOps<T> ops, T input) {
				return ops.getList(input).flatMap(in -> {
					DataResult<List<E>> out = DataResult.success(new ArrayList<>());
					// The first element that fails ends the parse with no partial list;
					// DataFixerUpper's list codec still returns the elements that did decode.
					for (T t : in) out = out.flatMap(l -> element.parse(ops, t).map(e -> add(l, e)));
					return out;
				});
			}
		};
	}

	private static <E> List<E> add(List<E> list, E e) {
		list.add(e);
		return list;
	}

	static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
		return new Codec<>() {
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Map<K, V> value) {
				DataResult<Map<String, T>> out = DataResult.success(new LinkedHashMap<>());
				for (Map.Entry<K, V> e : value.entrySet()) {
					out = out.flatMap(m -> keyCodec.encodeStart(ops, e.getKey())
							.flatMap(k -> ops.getPrimitive(k, String.class))
							.flatMap(k -> valueCodec.encodeStart(ops, e.getValue()).map(v -> put(m, k, v))));
				}
				return out.map(ops::createMap);
			}

			public <T> DataResult<Map<K, V>> parse(DynamicOps<T> ops, T input) {
				return ops.getMap(input).flatMap(in -> {
					DataResult<Map<K, V>> out = DataResult.success(new LinkedHashMap<>());
					for (Map.Entry<String, T> e : in.entrySet()) {
						out = out.flatMap(m -> keyCodec.parse(ops, ops.createPrimitive(e.getKey()))
								.flatMap(k -> valueCodec.parse(ops, e.getValue()).map(v -> put(m, k, v))));
					}
					return out;
				});
			}
		};
	}

	private static <K, V> Map<K, V> put(Map<K, V> map, K key, V value) {
		map.put(key, value);
		return map;
	}

	default MapCodec<A> fieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
				T value = input.get(name);
				return value == null ? DataResult.error(() -> "No key " + name + " in " + input.keySet())
						: self.parse(ops, value);
			}

			public <T> DataResult<Map<String, T>> encode(A value, DynamicOps<T> ops, Map<String, T> out) {
				return self.encodeStart(ops, value).map(t -> put(out, name, t));
			}
		};
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> input) {
				T value = input.get(name);
				return value == null ? DataResult.success(Optional.empty()) : self.parse(ops, value).map(Optional::of);
			}

			public <T> DataResult<Map<String, T>> encode(Optional<A> value, DynamicOps<T> ops, Map<String, T> out) {
				return value.isEmpty() ? DataResult.success(out)
						: self.encodeStart(ops, value.get()).map(t -> put(out, name, t));
			}
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue),
				a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
	}

	@SuppressWarnings("unchecked")
	default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type,
								  Function<? super A, ? extends MapCodec<? extends E>> codec) {
		MapCodec<A> typeField = fieldOf(typeKey);
		return new MapCodec<E>() {
			public <T> DataResult<E> decode(DynamicOps<T> ops, Map<String, T> input) {
				return typeField.decode(ops, input).flatMap(a -> codec.apply(a).decode(ops, input));
			}

			public <T> DataResult<Map<String, T>> encode(E value, DynamicOps<T> ops, Map<String, T> out) {
				A a = type.apply(value);
				return typeField.encode(a, ops, out).flatMap(m -> ((MapCodec<E>) codec.apply(a)).encode(value, ops, m));
			}
		}.codec();
	}

	static <A> Codec<A> lazyInitialized(Supplier<Codec<A>> supplier) {
		return new Codec<>() {
			// The codec is cached with a plain null check; DataFixerUpper memoizes the supplier
			// through Guava instead.
			private Codec<A> codec;

			private Codec<A> get() {
				if (codec == null) codec = supplier.get();
				return codec;
			}

			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return get().encodeStart(ops, value); }
			public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return get().parse(ops, input); }
		};
	}

	static Codec<Integer> intRange(int min, int max) { return range(INT, min, max); }

	private static <N extends Number & Comparable<N>> Codec<N> range(Codec<N> codec, N min, N max) {
		return codec.validate(v -> v.compareTo(min) >= 0 && v.compareTo(max) <= 0 ? DataResult.success(v)
				: DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]"));
	}
}
