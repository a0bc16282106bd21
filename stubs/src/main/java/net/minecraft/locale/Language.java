// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class Language {
	private static Language instance;
	private final Map<String, String> strings;
	private Language(Map<String, String> strings) { this.strings = strings; }

	public static synchronized Language getInstance() {
		if (instance == null) instance = new Language(load());
		return instance;
	}

	public String getOrDefault(String key) { return strings.getOrDefault(key, key); }

	/**
	 * Merges the en_us.json of every namespace found under assets on the class path, and a later
	 * file overwrites earlier keys; Minecraft's default language reads only its own file.
	 */
	private static Map<String, String> load() {
		Map<String, String> strings = new HashMap<>();
		try {
			for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets"))) {
				if (url.getProtocol().equals("jar")) {
					JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
					for (var entry : Collections.list(jar.entries())) {
						if (entry.getName().matches("assets/[^/]+/lang/en_us\\.json")) {
							read(new InputStreamReader(jar.getInputStream(entry), StandardCharsets.UTF_8), strings);
						}
					}
				} else if (url.getProtocol().equals("file")) {
					try (Stream<Path> dirs = Files.list(Path.of(url.toURI()))) {
						for (Path file : dirs.map(d -> d.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList()) {
							read(Files.newBufferedReader(file), strings);
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read language files", e);
		}
		return strings;
	}

	private static void read(Reader reader, Map<String, String> strings) throws IOException {
		try (reader) {
			JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> strings.put(e.getKey(), e.getValue().getAsString()));
		}
	}
}
