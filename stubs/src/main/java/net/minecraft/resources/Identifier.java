// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

import com.mojang.serialization.*;

import java.util.function.UnaryOperator;

public final class Identifier {
	public static final Codec<Identifier> CODEC = Codec.STRING.comapFlatMap(Identifier::read, Identifier::toString);
	private final String namespace;
	private final String path;

	private Identifier(String namespace, String path) {
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
			throw new IllegalArgumentException("Invalid identifier " + namespace + ":" + path);
		}
		this.namespace = namespace;
		this.path = path;
	}

	public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }

	/**
	 * An id that starts with a colon fails here on the empty namespace, while Minecraft falls back
	 * to the minecraft namespace.
	 */
	public static Identifier parse(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
	}

	private static DataResult<Identifier> read(String id) {
		try {
			return DataResult.success(parse(id));
		} catch (IllegalArgumentException e) {
			return DataResult.error(e::getMessage);
		}
	}

	public String getNamespace() { return namespace; }
	public String getPath() { return path; }
	public Identifier withPath(String path) { return new Identifier(namespace, path); }
	public Identifier withPath(UnaryOperator<String> op) { return withPath(op.apply(path)); }
	public Identifier withPrefix(String prefix) { return withPath(prefix + path); }
	public Identifier withSuffix(String suffix) { return withPath(path + suffix); }
	public String toShortString() { return namespace.equals("minecraft") ? path : toString(); }
	public String toLanguageKey(String type) { return type + "." + namespace + "." + path.replace('/', '.'); }

	@Override
	public String toString() { return namespace + ":" + path; }

	@Override
	public boolean equals(Object o) { return o instanceof Identifier id && id.namespace.equals(namespace) && id.path.equals(path); }

	@Override
	public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
}
