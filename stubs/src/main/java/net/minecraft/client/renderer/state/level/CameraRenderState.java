// Stand-in for Minecraft's CameraRenderState: the camera a frame is seen from (nothing is drawn here).
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
