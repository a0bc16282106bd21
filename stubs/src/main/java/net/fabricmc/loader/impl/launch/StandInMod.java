// Stand-in for Fabric Loader's mod metadata.
package net.fabricmc.loader.impl.launch;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

public record StandInMod(String id, Map<String, List<String>> entrypoints, List<String> mixinConfigs, Set<String> depends) {
	private static final ClassLoader LOADER = StandInMod.class.getClassLoader();
	private static List<StandInMod> all;

	public static synchronized List<StandInMod> all() {
		if (all == null) {
			List<StandInMod> found = new ArrayList<>();
			try {
				for (URL url : Collections.list(LOADER.getResources("fabric.mod.json"))) {
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						found.add(parse(JsonParser.parseReader(reader).getAsJsonObject()));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			all = new ArrayList<>();
			while (!found.isEmpty()) {
				StandInMod next = found.stream()
						.filter(m -> found.stream().noneMatch(o -> m.depends.contains(o.id)))
						.findFirst().orElse(found.getFirst());
				found.remove(next);
				all.add(next);
			}
		}
		return all;
	}

	public static StandInMod byId(String id) { return all().stream().filter(m -> m.id.equals(id)).findFirst().orElseThrow(); }

	private static StandInMod parse(JsonObject json) {
		Map<String, List<String>> entrypoints = new LinkedHashMap<>();
		if (json.has("entrypoints")) {
			json.getAsJsonObject("entrypoints").asMap().forEach((key, values) ->
					entrypoints.put(key, values.getAsJsonArray().asList().stream().map(v -> name(v, "value")).toList()));
		}
		List<String> mixins = json.has("mixins")
				? json.getAsJsonArray("mixins").asList().stream().map(v -> name(v, "config")).toList()
				: List.of();
		// Only the dependency ids are kept; Fabric Loader's version checks on them are not made.
		Set<String> depends = json.has("depends") ? json.getAsJsonObject("depends").keySet() : Set.of();
		return new StandInMod(json.get("id").getAsString(), entrypoints, mixins, depends);
	}

	private static String name(JsonElement entry, String field) {
		return entry.isJsonObject() ? entry.getAsJsonObject().get(field).getAsString() : entry.getAsString();
	}

	/**
	 * Each value is loaded as a plain class name with a no-argument constructor; the adapter field
	 * and Fabric Loader's Class::member form are not handled.
	 */
	public List<Object> instantiate(String key) {
		List<Object> instances = new ArrayList<>();
		for (String className : entrypoints.getOrDefault(key, List.of())) {
			try {
				instances.add(Class.forName(className, true, LOADER).getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create entrypoint " + className + " of mod " + id, e);
			}
		}
		return instances;
	}
}
