// Stand-in for Fabric API's FabricDynamicRegistryProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.util.StringRepresentable;

import org.jspecify.annotations.Nullable;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
	private final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registriesFuture;

	public FabricDynamicRegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		this.output = output;
		this.registriesFuture = registriesFuture;
	}

	protected abstract void configure(HolderLookup.Provider registries, Entries entries);

	@Override
	public CompletableFuture<?> run(CachedOutput writer) {
		Function<Entries, CompletableFuture<Void>> writeAll = entries -> write(writer, entries);
		// This second lambda, lambda$run$1 (Provider -> Entries), is what mixins target: it fills the entries through configure.
		return registriesFuture.thenApply(registries -> {
			var entries = new Entries(registries, output.getModId());
			configure(registries, entries);
			return entries;
		}).thenCompose(writeAll);
	}

	/**
	 * Fabric API encodes each entry with its registry's element codec and registry-aware ops; this
	 * stub instead tries codec fields on the value's class with plain JSON ops, then reflection,
	 * so its output may differ.
	 */
	private CompletableFuture<Void> write(CachedOutput writer, Entries entries) {
		Map<Object, Identifier> builtIn = new IdentityHashMap<>();
		BuiltInRegistries.REGISTRY.stream().forEach(r -> r.listElements().forEach(h -> builtIn.put(h.value(), h.key().identifier())));
		List<CompletableFuture<?>> writes = new ArrayList<>();
		entries.entries.forEach((registry, values) -> {
			var paths = output.createRegistryElementsPathProvider(registry);
			values.forEach((key, value) -> writes.add(DataProvider.saveStable(writer, encode(value, builtIn), paths.json(key.identifier()))));
		});
		return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
	}

	// An object is written with its class's static DIRECT_CODEC or CODEC when that works, else reflectively (records by
	// component, other classes by field); holders and built-in registry entries become their ids.
	private static JsonElement encode(@Nullable Object value, Map<Object, Identifier> builtIn) {
		return switch (value) {
			case null -> JsonNull.INSTANCE;
			case String s -> new JsonPrimitive(s);
			case Number n -> new JsonPrimitive(n);
			case Boolean b -> new JsonPrimitive(b);
			case Holder<?> holder -> holder.unwrapKey().<JsonElement>map(k -> new JsonPrimitive(k.identifier().toString()))
					.orElseGet(() -> encode(holder.value(), builtIn));
			case HolderSet<?> set -> set.unwrapKey().<JsonElement>map(t -> new JsonPrimitive("#" + t.location()))
					.orElseGet(() -> encode(set.contents(), builtIn));
			case Optional<?> optional -> encode(optional.orElse(null), builtIn);
			case Object o when builtIn.containsKey(o) -> new JsonPrimitive(builtIn.get(o).toString());
			case StringRepresentable s -> new JsonPrimitive(s.getSerializedName());
			case Enum<?> e -> new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
			case Collection<?> list -> {
				var array = new JsonArray();
				list.forEach(e -> array.add(encode(e, builtIn)));
				yield array;
			}
			case Map<?, ?> map -> {
				var json = new JsonObject();
				map.forEach((k, v) -> json.add(encode(k, builtIn).getAsString(), encode(v, builtIn)));
				yield json;
			}
			case Object o when o.getClass().isArray() -> {
				var array = new JsonArray();
				for (int i = 0; i < Array.getLength(o); i++) array.add(encode(Array.get(o, i), builtIn));
				yield array;
			}
			default -> encodeObject(value, builtIn);
		};
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static JsonElement encodeObject(Object value, Map<Object, Identifier> builtIn) {
		Class<?> type = value.getClass();
		try {
			for (Class<?> c = type; c != null; c = c.getSuperclass()) {
				for (String name : List.of("DIRECT_CODEC", "CODEC")) {
					try {
						Field field = c.getDeclaredField(name);
						field.setAccessible(true);
						if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof Codec codec) {
							Optional<JsonElement> encoded = codec.encodeStart(JsonOps.INSTANCE, value).result();
							if (encoded.isPresent()) return encoded.get();
						}
					} catch (ReflectiveOperationException | RuntimeException ignored) {
					}
				}
			}
			var json = new JsonObject();
			for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
					field.setAccessible(true);
					var element = encode(field.get(value), builtIn);
					if (!element.isJsonNull()) json.add(field.getName(), element);
				}
			}
			return json;
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static final class Entries {
		private final String modId;
		private final Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> entries = new LinkedHashMap<>();
		public Entries(HolderLookup.Provider registries, String modId) { this.modId = modId; }

		public <T> void addAll(HolderLookup.RegistryLookup<T> registry) {
			var values = entries.computeIfAbsent(registry.key(), k -> new LinkedHashMap<>());
			registry.listElements().filter(h -> h.key().identifier().getNamespace().equals(modId)).forEach(h -> values.put(h.key(), h.value()));
		}
	}
}
