// Stand-in for Minecraft's SpawnerBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

public class SpawnerBlockEntity extends BlockEntity {
	private @Nullable EntityType<?> entityId;
	public SpawnerBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.SPAWNER, pos, state); }

	/**
	 * Ignores random, which Minecraft passes on to its spawner.
	 */
	public void setEntityId(EntityType<?> type, RandomSource random) {
		this.entityId = type;
		setChanged();
	}

	public @Nullable EntityType<?> getEntityId() { return entityId; }
}
