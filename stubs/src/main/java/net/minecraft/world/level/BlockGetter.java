// Stand-in for Minecraft's BlockGetter.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;

import org.jspecify.annotations.Nullable;

public interface BlockGetter {
	BlockState getBlockState(BlockPos pos);
	FluidState getFluidState(BlockPos pos);
	@Nullable BlockEntity getBlockEntity(BlockPos pos);

	/**
	 * The ray stops at the first cell that ctx.hits accepts and reports the point where it enters
	 * that cell. Minecraft instead clips the ray against the block's own shape and fluid shape
	 * inside the cell, so its hit point can lie deeper in the block.
	 */
	default BlockHitResult clip(ClipContext ctx) {
		Vec3 from = ctx.getFrom(), d = ctx.getTo().subtract(from);
		Direction heading = Direction.getApproximateNearest(d.x, d.y, d.z);
		double[] o = {from.x, from.y, from.z}, dir = {d.x, d.y, d.z}, tMax = new double[3], tDelta = new double[3];
		int[] p = new int[3], step = new int[3];
		for (int i = 0; i < 3; i++) {
			p[i] = (int) Math.floor(o[i]);
			step[i] = (int) Math.signum(dir[i]);
			tDelta[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(dir[i]);
			tMax[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : (step[i] > 0 ? p[i] + 1 - o[i] : o[i] - p[i]) * tDelta[i];
		}
		Direction face = null;
		for (double t = 0; t <= 1; ) {
			BlockPos pos = new BlockPos(p[0], p[1], p[2]);
			if (ctx.hits(getBlockState(pos), this, pos)) {
				return new BlockHitResult(from.add(d.scale(t)), face == null ? heading.getOpposite() : face, pos, face == null);
			}
			int i = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
			t = tMax[i];
			tMax[i] += tDelta[i];
			p[i] += step[i];
			Direction.Axis axis = Direction.Axis.values()[i];
			face = step[i] > 0 ? axis.getNegative() : axis.getPositive();
		}
		return BlockHitResult.miss(ctx.getTo(), heading.getOpposite(), BlockPos.containing(ctx.getTo()));
	}
}
