// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;

public class FabricDataGenerator {
	private final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registries;
	private final List<Pack> packs = new ArrayList<>();

	public FabricDataGenerator(String modId, Path outputFolder, CompletableFuture<HolderLookup.Provider> registries) {
		this.output = new FabricPackOutput(modId, outputFolder);
		this.registries = registries;
	}

	public Pack createPack() {
		var pack = new Pack();
		packs.add(pack);
		return pack;
	}

	public void run() {
		List<Path> written = new ArrayList<>();
		CachedOutput cache = (path, data) -> {
			written.add(path);
			// Unchanged files are skipped by comparing their bytes; vanilla's data generator
			// instead keeps hash cache files between runs.
			if (Files.exists(path) && Arrays.equals(Files.readAllBytes(path), data)) return;
			Files.createDirectories(path.getParent());
			Files.write(path, data);
		};
		for (var pack : packs) {
			for (var provider : pack.providers) {
				int before = written.size();
				provider.run(cache).join();
				System.out.println("[datagen] " + provider.getName() + ": " + (written.size() - before) + " files");
			}
		}
	}

	public final class Pack {
		private final List<DataProvider> providers = new ArrayList<>();

		public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
			T provider = factory.create(output, registries);
			providers.add(provider);
			return provider;
		}

		@FunctionalInterface
		public interface RegistryDependentFactory<T extends DataProvider> {
			T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
		}
	}
}
