/*
 * Registers the citrine building blocks, the citrine cluster and the wisp light, each through one
 * helper that keys the block, builds it and optionally adds a matching BlockItem under the same
 * id. Registration happens in the static field initializers, top to bottom. Calling the empty
 * initialize() only loads the class, which runs them. Field order matters wherever one block's
 * factory reads another field.
 */
package xyz.welretro.vividzenith.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jspecify.annotations.Nullable;

import xyz.welretro.vividzenith.VividZenith;

public class VzBlocks {
    /**
     * Sets the block key on the properties before the factory runs, so the new block carries its
     * id. It returns the block typed as the factory's result; for example,
     * register("citrine_slab", SlabBlock::new, ...) yields a SlabBlock registered at
     * vividzenith:citrine_slab.
     */
    private static <B extends Block> B register(String name, Function<BlockBehaviour.Properties, B> blockFactory, BlockBehaviour.Properties settings, Item.@Nullable Properties itemSettings) {
        ResourceKey<Block> blockKey = keyOfBlock(name);
        B block = blockFactory.apply(settings.setId(blockKey));
        // A null itemSettings, as for WISP, registers the block with no item. Otherwise the item
        // takes the block's description key for its name.
        if (itemSettings != null) {
            ResourceKey<Item> itemKey = keyOfItem(name);
            BlockItem blockItem = new BlockItem(block, itemSettings.setId(itemKey).useBlockDescriptionPrefix());
            Registry.register(BuiltInRegistries.ITEM, itemKey, blockItem);
        }

        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    private static ResourceKey<Block> keyOfBlock(String name) {
        return ResourceKey.create(Registries.BLOCK, VividZenith.id(name));
    }

    private static ResourceKey<Item> keyOfItem(String name) {
        return ResourceKey.create(Registries.ITEM, VividZenith.id(name));
    }

    /**
     * Each citrine building block copies the matching quartz block's properties and changes only
     * the light level, to 7.
     */
    public static final Block CITRINE_BLOCK = register("citrine_block", Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).lightLevel(s -> 7), new Item.Properties());
    public static final SlabBlock CITRINE_SLAB = register("citrine_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_SLAB).lightLevel(s -> 7), new Item.Properties());
    /**
     * The stairs use CITRINE_BLOCK's default state as their base, so CITRINE_BLOCK must be
     * declared above this field. If it were declared below, it would still be null while this
     * initializer runs.
     */
    public static final StairBlock CITRINE_STAIRS = register("citrine_stairs", s -> new StairBlock(CITRINE_BLOCK.defaultBlockState(), s), BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_STAIRS).lightLevel(s -> 7), new Item.Properties());
    public static final RotatedPillarBlock CITRINE_PILLAR = register("citrine_pillar", RotatedPillarBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_PILLAR).lightLevel(s -> 7), new Item.Properties());
    /**
     * The cluster copies the amethyst cluster's properties, has light level 4 and drops only when
     * mined with the correct tool.
     */
    public static final CitrineClusterBlock CITRINE_CLUSTER = register("citrine_cluster", CitrineClusterBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_CLUSTER).lightLevel(s -> 4).requiresCorrectToolForDrops(), new Item.Properties());

    /**
     * Left by illuminate: a light (level 15) with no item, no collision, replaceable and invisible.
     */
    public static final WispBlock WISP = register("wisp", WispBlock::new, BlockBehaviour.Properties.of().noCollision().replaceable().noLootTable().lightLevel(s -> 15), null);

    /**
     * Calling it forces class initialization, which runs every register call above exactly once.
     */
    public static void initialize() {}
}
