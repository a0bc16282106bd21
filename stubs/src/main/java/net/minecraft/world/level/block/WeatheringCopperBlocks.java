// Stand-in for Minecraft's WeatheringCopperBlocks: a copper block's plain and waxed forms (weathering stages left out).
package net.minecraft.world.level.block;

public record WeatheringCopperBlocks(Block unaffected, Block waxed) {
}
