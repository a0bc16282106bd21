// Stand-in for Minecraft's Particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LightLayer;

public abstract class Particle {
	protected final ClientLevel level;
	protected double xo, yo, zo, x, y, z, xd, yd, zd;
	protected int age, lifetime = 20;
	protected float rCol = 1, gCol = 1, bCol = 1, alpha = 1;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this.level = level;
		xo = this.x = x; yo = this.y = y; zo = this.z = z;
		this.xd = xd; this.yd = yd; this.zd = zd;
	}

	public void tick() {
		xo = x; yo = y; zo = z;
		// Motion simply adds the velocity here, with no friction or block collision as in
		// Minecraft's Particle.tick.
		if (++age >= lifetime) remove();
		else { x += xd; y += yd; z += zd; }
	}

	public void remove() { removed = true; }
	public boolean isAlive() { return !removed; }
	public void setColor(float r, float g, float b) { rCol = r; gCol = g; bCol = b; }
	public void setAlpha(float alpha) { this.alpha = alpha; }

	protected int getLightCoords(float partialTick) {
		BlockPos pos = BlockPos.containing(x, y, z);
		return level.getBrightness(LightLayer.BLOCK, pos) << 4 | level.getBrightness(LightLayer.SKY, pos) << 20;
	}
}
