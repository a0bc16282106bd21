// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Each fluid here has one state, unlike Minecraft's levelled fluids.
 */
public class Fluid {
	private final FluidState defaultFluidState = new FluidState(this);
	final Supplier<BlockState> legacyBlock;
	public Fluid(Supplier<BlockState> legacyBlock) { this.legacyBlock = legacyBlock; }
	public FluidState defaultFluidState() { return defaultFluidState; }
}
