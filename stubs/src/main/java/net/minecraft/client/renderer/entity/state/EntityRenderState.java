// Stand-in for Minecraft's EntityRenderState: what a frame needs to know of an entity.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public double x, y, z;
    public int lightCoords, outlineColor;
    public float shadowRadius;
}
