/*
 * Holds a biome tag key, created when the class loads; data files, not this code, set which biomes
 * belong to it.
 */
package xyz.welretro.vividzenith.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

import xyz.welretro.vividzenith.VividZenith;

public class VzBiomeTags {
    public static final TagKey<Biome> HAS_MINTSTEEL_ORE = of("has_mintsteel_ore");

    private static TagKey<Biome> of(String path) {
        return TagKey.create(Registries.BIOME, VividZenith.id(path));
    }
}
