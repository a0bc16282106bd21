// Stand-in for Minecraft's ArrowRenderState: an arrow-like projectile's rotation.
package net.minecraft.client.renderer.entity.state;

public class ArrowRenderState extends EntityRenderState {
    public float xRot, yRot;
}
