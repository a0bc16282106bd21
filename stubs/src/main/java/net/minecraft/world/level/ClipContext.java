// Stand-in for Minecraft's ClipContext.
package net.minecraft.world.level;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final Block block;
	private final Fluid fluid;
	private final @Nullable Entity entity;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
		this.entity = entity;
	}

	public Vec3 getFrom() { return from; }
	public Vec3 getTo() { return to; }
	public boolean hits(BlockState state, BlockGetter level, BlockPos pos) {
		// COLLIDER tests isSolid instead of the collision shape Minecraft uses. This only decides
		// whether the cell counts, not where the ray meets any shape.
		return (block == Block.COLLIDER ? state.isSolid() : !state.getShape(level, pos).isEmpty()) || fluid.test.test(state.getFluidState());
	}

	public enum Block {
		COLLIDER, OUTLINE
	}

	public enum Fluid {
		NONE(f -> false), WATER(f -> f.is(Fluids.WATER)), ANY(f -> !f.isEmpty());
		private final Predicate<FluidState> test;

		Fluid(Predicate<FluidState> test) {
			this.test = test;
		}
	}
}
