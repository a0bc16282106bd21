// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos blockPos;
	private boolean miss;

	/**
	 * The inside flag is dropped and cannot be read back, unlike Minecraft.
	 */
	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
		super(location);
		this.direction = direction;
		this.blockPos = blockPos;
	}

	public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) {
		var hit = new BlockHitResult(location, direction, pos, false);
		hit.miss = true;
		return hit;
	}

	public BlockPos getBlockPos() { return blockPos; }
	public Direction getDirection() { return direction; }

	@Override
	public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
}
