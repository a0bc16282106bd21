// Stand-in for Minecraft's EnvironmentAttributes.
package net.minecraft.world.attribute;

import net.minecraft.resources.Identifier;

public class EnvironmentAttributes {
	public static final EnvironmentAttribute<BackgroundMusic> BACKGROUND_MUSIC = new EnvironmentAttribute<>(Identifier.withDefaultNamespace("audio/background_music"));
	public static final EnvironmentAttribute<Boolean> SNOW_GOLEM_MELTS = new EnvironmentAttribute<>(Identifier.withDefaultNamespace("gameplay/snow_golem_melts"));
}
