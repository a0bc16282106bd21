// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public BlockPos(int x, int y, int z) { super(x, y, z); }

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static BlockPos containing(Vec3 pos) { return containing(pos.x, pos.y, pos.z); }

	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX() + dx, getY() + dy, getZ() + dz); }
	public BlockPos offset(Vec3i v) { return offset(v.getX(), v.getY(), v.getZ()); }
	public BlockPos relative(Direction dir) { return relative(dir, 1); }
	public BlockPos relative(Direction dir, int n) { return offset(dir.getStepX() * n, dir.getStepY() * n, dir.getStepZ() * n); }

	public BlockPos relative(Direction.Axis axis, int n) {
		return offset(axis == Direction.Axis.X ? n : 0, axis == Direction.Axis.Y ? n : 0, axis == Direction.Axis.Z ? n : 0);
	}

	public BlockPos above() { return offset(0, 1, 0); }
	public BlockPos below() { return offset(0, -1, 0); }
	public Vec3 getCenter() { return new Vec3(getX() + 0.5, getY() + 0.5, getZ() + 0.5); }
	public BlockPos immutable() { return this; }

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(int x, int y, int z) { super(x, y, z); }

		public MutableBlockPos set(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		public MutableBlockPos setY(int y) {
			this.y = y;
			return this;
		}

		public MutableBlockPos move(int dx, int dy, int dz) { return set(x + dx, y + dy, z + dz); }

		@Override
		public BlockPos immutable() { return new BlockPos(x, y, z); }
	}
}
