// Stand-in for Minecraft's EnvironmentAttribute.
package net.minecraft.world.attribute;

import net.minecraft.resources.Identifier;
import net.minecraft.util.StringRepresentable;

import org.jspecify.annotations.Nullable;

public record EnvironmentAttribute<V>(Identifier id, @Nullable V defaultValue) implements StringRepresentable {
	@Override
	public String getSerializedName() { return id.toString(); }
}
