// Stand-in for Minecraft's CachedOutput.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

public interface CachedOutput {
	/**
	 * Takes no hash; Minecraft's version also takes the data's HashCode.
	 */
	void writeIfNeeded(Path path, byte[] data) throws IOException;
}
