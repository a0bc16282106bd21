// Stand-in for Minecraft's RandomOffsetPlacement: shifts a position by a random offset.
package net.minecraft.world.level.levelgen.placement;

public record RandomOffsetPlacement(int xzSpread, int ySpread) implements PlacementModifier {
    // Offsets drawn from triangular distributions of the given spreads, centred on 0.
    public static RandomOffsetPlacement ofTriangle(int xzSpread, int ySpread) {
        return new RandomOffsetPlacement(xzSpread, ySpread);
    }
}
