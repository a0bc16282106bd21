/*
 * Client-only model for the amethyst shard projectile, driven by AmethystShardEntityRenderState,
 * whose layer holds one cuboid part named shard.
 */
package xyz.welretro.vividzenith.entity.projectile;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

@Environment(EnvType.CLIENT)
public class AmethystShardEntityModel extends EntityModel<AmethystShardEntityRenderState> {
    public AmethystShardEntityModel(ModelPart root) {
        super(root);
    }

    /**
     * One small shard, 2x2 across and 6 long along the flight axis.
     */
    public static LayerDefinition getTexturedModelData() {
        MeshDefinition mesh = new MeshDefinition();
        // The box spans -1 to 1 on x and y and -3 to 3 on z, so it is centred on the part's
        // origin, and PartPose.ZERO adds no offset or turn.
        mesh.getRoot().addOrReplaceChild("shard", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0f, -1.0f, -3.0f, 2.0f, 2.0f, 6.0f), PartPose.ZERO);
        return LayerDefinition.create(mesh, 16, 16);
    }
}
