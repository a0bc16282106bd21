// Stand-in for Minecraft's EnvironmentAttribute.
package net.minecraft.world.attribute;

import net.minecraft.resources.Identifier;
import net.minecraft.util.StringRepresentable;

public record EnvironmentAttribute<V>(Identifier id) implements StringRepresentable {
	@Override
	public String getSerializedName() { return id.toString(); }
}
