// Stand-in for Minecraft's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier atlasLocation, Identifier name) {}
