// Stand-in for Minecraft's FeatureFlagSet: the feature flags a world has enabled.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.Identifier;

public record FeatureFlagSet(Set<Identifier> flags) {
}
