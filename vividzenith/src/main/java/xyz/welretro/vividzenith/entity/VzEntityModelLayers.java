/*
 * Client-only setup for the shard's model layer: one "main" layer location, plus a registration
 * call that pairs it with the model's layer-definition factory. registerModelLayers must run
 * before AmethystShardEntityRenderer bakes this layer in its constructor.
 */
package xyz.welretro.vividzenith.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;

import xyz.welretro.vividzenith.VividZenith;
import xyz.welretro.vividzenith.entity.projectile.AmethystShardEntityModel;

@Environment(EnvType.CLIENT)
public class VzEntityModelLayers {
    public static final ModelLayerLocation AMETHYST_SHARD = createMain("amethyst_shard");

    private static ModelLayerLocation createMain(String name) {
        return new ModelLayerLocation(VividZenith.id(name), "main");
    }

    public static void registerModelLayers() {
        ModelLayerRegistry.registerModelLayer(AMETHYST_SHARD, AmethystShardEntityModel::getTexturedModelData);
    }
}
