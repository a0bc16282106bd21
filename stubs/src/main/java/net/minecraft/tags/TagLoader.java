// Stand-in for Minecraft's TagLoader.
package net.minecraft.tags;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.core.*;
import net.minecraft.resources.Identifier;

/**
 * Fills each registry's tags from tag JSON read straight off the class path's directories and
 * jars, where the game reads data packs through a resource manager; a "replace" field is never
 * read.
 */
public class TagLoader {
	// Every tag file of every registry, merged across the class path: all "values", less all "remove" entries.
	public static void loadAll(RegistryAccess registries) {
		Map<String, List<JsonObject>> files = read(path -> path.startsWith("data/") && path.contains("/tags/"));
		registries.registries().forEach(registry -> bind(registry, files));
	}

	// The JSON files on the class path whose path passes the filter, by path.
	public static Map<String, List<JsonObject>> read(Predicate<String> filter) {
		Map<String, List<JsonObject>> files = new HashMap<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			readFiles(new File(entry), filter.and(path -> path.endsWith(".json")), files);
		}
		return files;
	}

	private static <T> void bind(Registry<T> registry, Map<String, List<JsonObject>> files) {
		String dir = "/tags/" + registry.key().identifier().getPath() + "/";
		Map<Identifier, List<JsonObject>> tags = new HashMap<>();
		files.forEach((path, json) -> {
			int at = path.indexOf(dir);
			if (at > 0 && path.indexOf('/', "data/".length()) == at) {
				var id = Identifier.fromNamespaceAndPath(path.substring("data/".length(), at), path.substring(at + dir.length(), path.length() - ".json".length()));
				tags.computeIfAbsent(id, k -> new ArrayList<>()).addAll(json);
			}
		});
		tags.keySet().forEach(id -> registry.bindTag(TagKey.create(registry.key(), id), new ArrayList<>(resolve(registry, id, tags, new LinkedHashSet<>()))));
	}

	private static <T> Set<Holder<T>> resolve(Registry<T> registry, Identifier tag, Map<Identifier, List<JsonObject>> tags, Set<Identifier> visiting) {
		Set<Holder<T>> result = new LinkedHashSet<>();
		if (!visiting.add(tag)) return result;
		for (String key : List.of("values", "remove")) {
			for (JsonObject json : tags.getOrDefault(tag, List.of())) {
				if (!json.has(key)) continue;
				for (JsonElement value : json.getAsJsonArray(key)) {
					String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
					// A missing element or tag is skipped without notice, while the game refuses
					// to load a tag that has a missing required reference.
					Set<Holder<T>> found = new LinkedHashSet<>();
					if (id.startsWith("#")) found.addAll(resolve(registry, Identifier.parse(id.substring(1)), tags, visiting));
					else registry.get(Identifier.parse(id)).ifPresent(found::add);
					if (key.equals("values")) result.addAll(found); else result.removeAll(found);
				}
			}
		}
		visiting.remove(tag);
		return result;
	}

	private static void readFiles(File entry, Predicate<String> filter, Map<String, List<JsonObject>> files) {
		try {
			if (entry.isDirectory()) {
				Path root = entry.toPath();
				try (Stream<Path> paths = Files.walk(root)) {
					for (Path path : paths.filter(p -> filter.test(root.relativize(p).toString().replace(File.separatorChar, '/'))).toList()) {
						add(files, root.relativize(path).toString().replace(File.separatorChar, '/'), Files.readString(path));
					}
				}
			} else if (entry.getName().endsWith(".jar")) {
				try (JarFile jar = new JarFile(entry)) {
					for (var e : jar.stream().filter(e -> filter.test(e.getName())).toList()) {
						add(files, e.getName(), new String(jar.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void add(Map<String, List<JsonObject>> files, String path, String text) {
		files.computeIfAbsent(path, k -> new ArrayList<>()).add(JsonParser.parseString(text).getAsJsonObject());
	}
}
