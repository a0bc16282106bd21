// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Objects;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Util;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;
	private final ResourceKey<Block> id;
	private final String descriptionId;
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;

	public Block(Properties properties) {
		super(properties);
		this.id = Objects.requireNonNull(properties.getId(), "Block id not set");
		// The description id always comes from the block id here; Minecraft's Properties can also
		// override it.
		this.descriptionId = Util.makeDescriptionId("block", id.identifier());
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		this.stateDefinition = builder.create(BlockState::new);
		registerDefaultState(stateDefinition.any());
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void registerDefaultState(BlockState state) { this.defaultBlockState = state; }
	public final BlockState defaultBlockState() { return defaultBlockState; }
	public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
	public String getDescriptionId() { return descriptionId; }

	@Override
	public Item asItem() { return Item.byBlock(this); }

	@Override
	public String toString() {
		return "Block{" + id.identifier() + "}";
	}
}
