// Stand-in for Minecraft's CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeListBuilder {
	record CubeDefinition(int u, int v, float x, float y, float z, float width, float height, float depth) {}
	final List<CubeDefinition> cubes = new ArrayList<>();
	private int u, v;
	public static CubeListBuilder create() { return new CubeListBuilder(); }

	public CubeListBuilder texOffs(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
		cubes.add(new CubeDefinition(u, v, x, y, z, width, height, depth));
		return this;
	}
}
