// Stand-in for Minecraft's FluidState: the fluid in a block space (always a source here).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    public Fluid getType() {
        return fluid;
    }

    public boolean is(Fluid fluid) {
        return this.fluid == fluid;
    }

    public boolean isEmpty() {
        return fluid == Fluids.EMPTY;
    }

    // The block this fluid forms on its own: water for water, air for none.
    public BlockState createLegacyBlock() {
        return fluid.createLegacyBlock();
    }
}
