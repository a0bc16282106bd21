// Stand-in for Minecraft's BackgroundMusic: the music an environment plays.
package net.minecraft.world.attribute;

import net.minecraft.sounds.SoundEvent;

public record BackgroundMusic(SoundEvent sound) {
}
