// Stand-in for Minecraft's EnvironmentAttribute.
package net.minecraft.world.attribute;

import net.minecraft.resources.Identifier;

import org.jspecify.annotations.Nullable;

public record EnvironmentAttribute<V>(Identifier id, @Nullable V defaultValue) {}
