// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
	private final Fluid fluid;

	FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public boolean is(Fluid fluid) { return this.fluid == fluid; }
	public boolean isEmpty() { return fluid == Fluids.EMPTY; }
	/**
	 * This ignores fluid level, unlike Minecraft's legacy block.
	 */
	public BlockState createLegacyBlock() { return fluid.legacyBlock.get(); }
}
