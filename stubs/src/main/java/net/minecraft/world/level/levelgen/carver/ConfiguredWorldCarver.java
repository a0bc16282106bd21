// Stand-in for Minecraft's ConfiguredWorldCarver.
package net.minecraft.world.level.levelgen.carver;

import net.minecraft.resources.Identifier;

public record ConfiguredWorldCarver<WC>(Identifier carver, WC config) {}
