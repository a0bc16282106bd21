// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import com.mojang.serialization.JsonOps;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

import org.jspecify.annotations.Nullable;

public class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	private BlockState blockState;
	protected @Nullable Level level;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos.immutable();
		this.blockState = state;
	}

	public BlockEntityType<?> getType() { return type; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return blockState; }
	public void setBlockState(BlockState state) { this.blockState = state; }
	public @Nullable Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	protected void saveAdditional(ValueOutput output) {}
	protected void loadAdditional(ValueInput input) {}

	public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
		ValueOutput output = new ValueOutput(new CompoundTag(), RegistryOps.create(JsonOps.INSTANCE, registries));
		saveAdditional(output);
		return output.tag();
	}

	public final void loadWithComponents(ValueInput input) { loadAdditional(input); }
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
	public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
	/**
	 * Does nothing in this stub, while Minecraft marks the containing chunk as needing to be
	 * saved.
	 */
	public void setChanged() {}
}
