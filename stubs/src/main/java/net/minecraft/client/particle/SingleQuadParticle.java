// Stand-in for Minecraft's SingleQuadParticle.
package net.minecraft.client.particle;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.Identifier;

public abstract class SingleQuadParticle extends Particle {
	public record Layer(boolean translucent, Identifier textureAtlasLocation, RenderPipeline pipeline) {}
	public record Quad(Layer layer, TextureAtlasSprite sprite, double x, double y, double z, float size, float r, float g, float b, float alpha, int light) {}
	protected TextureAtlasSprite sprite;
	/**
	 * Fixed at 0.1 here, while Minecraft's SingleQuadParticle gives each particle a random size.
	 */
	protected float quadSize = 0.1f;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, TextureAtlasSprite sprite) {
		super(level, x, y, z, xd, yd, zd);
		this.sprite = sprite;
	}

	protected abstract Layer getLayer();

	public Quad extract(float pt) {
		return new Quad(getLayer(), sprite, xo + (x - xo) * pt, yo + (y - yo) * pt, zo + (z - zo) * pt, quadSize, rCol, gCol, bCol, alpha, getLightCoords(pt));
	}
}
