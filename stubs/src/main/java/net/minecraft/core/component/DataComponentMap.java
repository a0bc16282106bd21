// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import com.mojang.serialization.*;

import java.util.*;

import org.jspecify.annotations.Nullable;

public final class DataComponentMap {
	public static final DataComponentMap EMPTY = new DataComponentMap(Map.of());
	private final Map<DataComponentType<?>, Object> map;
	private DataComponentMap(Map<DataComponentType<?>, Object> map) { this.map = map; }
	public static Builder builder() { return new Builder(); }

	@SuppressWarnings("unchecked")
	public <T> @Nullable T get(DataComponentType<? extends T> type) { return (T) map.get(type); }

	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		T value = get(type);
		return value != null ? value : fallback;
	}

	public boolean has(DataComponentType<?> type) { return map.containsKey(type); }

	@Override
	public boolean equals(Object o) { return o instanceof DataComponentMap m && m.map.equals(map); }

	@Override
	public int hashCode() { return map.hashCode(); }

	@Override
	public String toString() { return map.toString(); }

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Codec<DataComponentMap> makeCodec(Codec<DataComponentType<?>> typeCodec) {
		return new Codec<>() {
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, DataComponentMap value) {
				Map<String, T> out = new LinkedHashMap<>();
				for (var e : value.map.entrySet()) {
					var key = typeCodec.encodeStart(ops, e.getKey()).flatMap(k -> ops.getPrimitive(k, String.class));
					if (key.isError()) return (DataResult<T>) (DataResult) key;
					var encoded = ((Codec) e.getKey().codecOrThrow()).encodeStart(ops, e.getValue());
					if (encoded.isError()) return encoded;
					out.put(key.getOrThrow(), (T) encoded.getOrThrow());
				}
				return DataResult.success(ops.createMap(out));
			}

			public <T> DataResult<DataComponentMap> parse(DynamicOps<T> ops, T input) {
				return ops.getMap(input).flatMap(in -> {
					Builder builder = builder();
					for (var e : in.entrySet()) {
						var type = typeCodec.parse(ops, ops.createPrimitive(e.getKey()));
						if (type.isError()) return (DataResult) type;
						var value = type.getOrThrow().codecOrThrow().parse(ops, e.getValue());
						if (value.isError()) return (DataResult) value;
						builder.set((DataComponentType) type.getOrThrow(), value.getOrThrow());
					}
					return DataResult.success(builder.build());
				});
			}
		};
	}

	public static class Builder {
		private final Map<DataComponentType<?>, Object> map = new LinkedHashMap<>();

		public <T> Builder set(DataComponentType<T> type, @Nullable T value) {
			if (value == null) map.remove(type);
			else map.put(type, value);
			return this;
		}

		public Builder addAll(DataComponentMap other) {
			map.putAll(other.map);
			return this;
		}

		public DataComponentMap build() { return new DataComponentMap(Collections.unmodifiableMap(new LinkedHashMap<>(map))); }
	}
}
