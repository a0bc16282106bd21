// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.util.List;

import net.fabricmc.loader.impl.launch.StandInMod;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public static FabricLoader getInstance() { return INSTANCE; }
	public boolean isDevelopmentEnvironment() { return Boolean.getBoolean("fabric.development"); }

	/**
	 * New instances on each call; Fabric Loader reuses them.
	 */
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		return StandInMod.all().stream().flatMap(mod -> mod.instantiate(key).stream()).map(type::cast).toList();
	}
}
