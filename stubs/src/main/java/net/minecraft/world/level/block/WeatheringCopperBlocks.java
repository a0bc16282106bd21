// Stand-in for Minecraft's WeatheringCopperBlocks.
package net.minecraft.world.level.block;

public record WeatheringCopperBlocks(Block unaffected, Block waxed) {}
