// Stand-in for Fabric API's FabricItemAssetDefinitions.
package net.fabricmc.fabric.impl.datagen.client;

import java.util.Set;

import net.minecraft.world.level.block.Block;

public interface FabricItemAssetDefinitions {
	void fabric_setProcessedBlocks(Set<Block> blocks);
}
