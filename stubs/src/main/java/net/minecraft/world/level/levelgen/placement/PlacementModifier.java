// Stand-in for Minecraft's PlacementModifier: one step that turns a placed feature's positions into others.
package net.minecraft.world.level.levelgen.placement;

// Kept as data; the stand-in world does not run placement.
public interface PlacementModifier {
}
