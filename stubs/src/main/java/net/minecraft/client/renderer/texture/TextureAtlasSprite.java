// Stand-in for Minecraft's TextureAtlasSprite: one named image in an atlas (a blank placeholder here).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier atlasLocation, Identifier name) {
}
