/*
 * Registers the wisp block entity type in the game's block entity registry when this class is
 * first loaded. The type is tied to the wisp block and creates a WispBlockEntity for it.
 */
package xyz.welretro.vividzenith.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

import xyz.welretro.vividzenith.VividZenith;

public class VzBlockEntityTypes {
    public static final BlockEntityType<WispBlockEntity> WISP = register("wisp", WispBlockEntity::new, VzBlocks.WISP);

    /**
     * Builds a type that the given factory creates for any of the listed blocks, then registers it
     * under the mod id made from the name and returns it.
     */
    private static <T extends BlockEntity> BlockEntityType<T> register(String name, FabricBlockEntityTypeBuilder.Factory<? extends T> entityFactory, Block... blocks) {
        Identifier id = VividZenith.id(name);
        return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, id, FabricBlockEntityTypeBuilder.<T>create(entityFactory, blocks).build());
    }

    /**
     * Empty on purpose: calling it loads the class, which runs the static registration of WISP.
     */
    public static void initialize() {}
}
