// Stand-in for Minecraft's FeatureFlags.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.Identifier;

public class FeatureFlags {
	public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet(Set.of(Identifier.withDefaultNamespace("vanilla")));
}
