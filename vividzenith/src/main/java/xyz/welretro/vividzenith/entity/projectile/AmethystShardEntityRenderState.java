/*
 * Client render state for the shard, reusing the arrow state's rotation fields without adding any.
 */
package xyz.welretro.vividzenith.entity.projectile;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.entity.state.ArrowRenderState;

@Environment(EnvType.CLIENT)
public class AmethystShardEntityRenderState extends ArrowRenderState {
}
