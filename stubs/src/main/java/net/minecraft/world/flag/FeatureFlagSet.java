// Stand-in for Minecraft's FeatureFlagSet.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.Identifier;

public record FeatureFlagSet(Set<Identifier> flags) {}
