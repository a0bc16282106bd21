/*
 * Holds one shared block-state rotation table for client data generation. For each FACING value,
 * it picks the rotation that turns an upward-pointing model to face that way. DOWN flips the model
 * 180 degrees about X and UP leaves it as is. Each side first tips the model 90 degrees about X,
 * then turns it about Y by 0, 90, 180 or 270 for north, east, south and west.
 */
package xyz.welretro.vividzenith.datagen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.renderer.block.model.VariantMutator;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

@Environment(EnvType.CLIENT)
public class VzBlockStateVariantMaps {
    /**
     * Turns a model that points up to each FACING, as the amethyst cluster's block state does.
     */
    public static final PropertyDispatch<VariantMutator> UP_DEFAULT_ROTATION_OPERATIONS = PropertyDispatch.modify(BlockStateProperties.FACING)
            .select(Direction.DOWN, BlockModelGenerators.X_ROT_180)
            .select(Direction.UP, BlockModelGenerators.NOP)
            .select(Direction.NORTH, BlockModelGenerators.X_ROT_90)
            .select(Direction.SOUTH, BlockModelGenerators.X_ROT_90.then(BlockModelGenerators.Y_ROT_180))
            .select(Direction.EAST, BlockModelGenerators.X_ROT_90.then(BlockModelGenerators.Y_ROT_90))
            .select(Direction.WEST, BlockModelGenerators.X_ROT_90.then(BlockModelGenerators.Y_ROT_270));
}
