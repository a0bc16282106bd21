// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Blocks;

/**
 * Unlike Minecraft, only the empty and water fluids are registered.
 */
public class Fluids {
	public static final Fluid EMPTY = Registry.register(BuiltInRegistries.FLUID, "empty", new Fluid(() -> Blocks.AIR.defaultBlockState()));
	public static final Fluid WATER = Registry.register(BuiltInRegistries.FLUID, "water", new Fluid(() -> Blocks.WATER.defaultBlockState()));
}
