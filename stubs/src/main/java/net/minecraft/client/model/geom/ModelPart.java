// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import java.util.*;

public final class ModelPart {
	public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth, int texWidth, int texHeight) {}
	public final List<Cube> cubes;
	public final Map<String, ModelPart> children;
	public float x, y, z, xRot, yRot, zRot;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = cubes;
		this.children = children;
		x = pose.x(); y = pose.y(); z = pose.z(); xRot = pose.xRot(); yRot = pose.yRot(); zRot = pose.zRot();
	}

}
