// Stand-in for Minecraft's PackOutput.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class PackOutput {
	private final Path outputFolder;
	public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

	public PathProvider createPathProvider(Target target, String kind) {
		return new PathProvider(outputFolder.resolve(target.directory), kind);
	}

	public PathProvider createRegistryElementsPathProvider(ResourceKey<? extends Registry<?>> registry) {
		return createPathProvider(Target.DATA_PACK, Registries.elementsDirPath(registry));
	}

	public PathProvider createRegistryTagsPathProvider(ResourceKey<? extends Registry<?>> registry) {
		return createPathProvider(Target.DATA_PACK, Registries.tagsDirPath(registry));
	}

	public enum Target {
		DATA_PACK("data"),
		RESOURCE_PACK("assets");
		final String directory;

		Target(String directory) {
			this.directory = directory;
		}
	}

	public record PathProvider(Path root, String kind) {
		public Path json(Identifier id) { return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json"); }
	}
}
