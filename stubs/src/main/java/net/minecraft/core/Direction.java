// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.util.*;

public enum Direction implements StringRepresentable {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
	private final int stepX;
	private final int stepY;
	private final int stepZ;

	Direction(int stepX, int stepY, int stepZ) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public int getStepX() { return stepX; }
	public int getStepY() { return stepY; }
	public int getStepZ() { return stepZ; }
	/**
	 * Negative values wrap upward here, so -1 gives EAST, while Minecraft takes the absolute
	 * remainder and gives WEST.
	 */
	public static Direction from2DDataValue(int value) { return BY_2D[Math.floorMod(value, 4)]; }
	public Direction getOpposite() { return values()[ordinal() ^ 1]; }

	public static Direction getApproximateNearest(double x, double y, double z) {
		double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
		// A zero vector gives EAST here, while Minecraft's version gives NORTH.
		return ax >= ay && ax >= az ? (x < 0 ? WEST : EAST) : ay >= az ? (y < 0 ? DOWN : UP) : (z < 0 ? NORTH : SOUTH);
	}

	public String getName() { return name().toLowerCase(); }

	@Override
	public String getSerializedName() { return getName(); }

	public enum Axis implements StringRepresentable {
		X, Y, Z;
		public Direction getPositive() { return this == X ? EAST : this == Y ? UP : SOUTH; }
		public Direction getNegative() { return getPositive().getOpposite(); }

		@Override
		public String getSerializedName() { return name().toLowerCase(); }
	}

	public enum Plane implements Predicate<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST);
		private final List<Direction> faces;

		Plane(Direction... faces) {
			this.faces = List.of(faces);
		}

		@Override
		public boolean test(Direction dir) { return faces.contains(dir); }
		public Direction getRandomDirection(RandomSource random) { return faces.get(random.nextInt(faces.size())); }
	}
}
