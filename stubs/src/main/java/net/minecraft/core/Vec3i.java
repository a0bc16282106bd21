// Stand-in for Minecraft's Vec3i.
package net.minecraft.core;

import com.mojang.serialization.*;

import java.util.List;

public class Vec3i {
	public static final Codec<Vec3i> CODEC = Codec.INT.listOf().comapFlatMap(l -> l.size() == 3
			? DataResult.success(new Vec3i(l.get(0), l.get(1), l.get(2)))
			: DataResult.error(() -> "Need 3 coordinates: " + l), v -> List.of(v.getX(), v.getY(), v.getZ()));
	protected int x;
	protected int y;
	protected int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }

	@Override
	public boolean equals(Object o) { return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z; }

	@Override
	public int hashCode() { return (y + z * 31) * 31 + x; }

	@Override
	public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
