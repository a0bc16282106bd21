/*
 * Mixin accessor for client datagen that builds a ModelProvider.BlockStateGeneratorCollector from
 * outside its class and exposes its block-to-generator map for direct reading. Mixin supplies the
 * real constructor call in place of the construct body.
 */
package xyz.welretro.suyu.client.mixin.datagen;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(ModelProvider.BlockStateGeneratorCollector.class)
public interface BlockStateSuppliersAccessor {
    @Invoker("<init>")
    static ModelProvider.BlockStateGeneratorCollector construct() {
        throw new UnsupportedOperationException("implemented in mixin");
    }

    @Accessor("generators")
    Map<Block, BlockModelDefinitionGenerator> getBlockStateSuppliers();
}
